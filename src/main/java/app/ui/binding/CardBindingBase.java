/*
 * Abstract binding for a card layout. It forwards the common arguments to ViewDataBinding and
 * keeps only the MaterialCardView; the guideline, linear layout and text view are accepted but not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends ViewDataBinding {
  public final MaterialCardView card;

  public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LinearLayout linearLayout, MaterialCardView card, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
