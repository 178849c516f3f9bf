/*
 * Base binding for the feedback screen. It stores the send button and divider view as final
 * fields. Subclasses attach the feedback view model through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.feedback.FeedbackViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFeedbackBinding extends ViewDataBinding {
  public AbstractFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout messageInputLayout, MaterialButton sendButton,
      TextInputLayout subjectInputLayout, AppCompatImageView iconFeedback,
      TextView labelFeedback, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.dividerView = viewLine1;
  }

  public static final int DEFAULT_FLAG = 0;

  public final MaterialButton sendButton;

  public final View dividerView;

  /**
   * Null until a subclass's setViewModel stores a model. The bound text fields and click handling
   * read it on each pass.
   */
  public FeedbackViewModel viewModel;

  public abstract void setViewModel(FeedbackViewModel viewModel);
}
