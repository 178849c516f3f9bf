/*
 * Abstract binding for a text input layout that forwards the common arguments to ViewDataBinding
 * and stores neither the AutoCompleteTextView nor the TextInputLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBindingBase extends ViewDataBinding {

  public TextInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTxt, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
