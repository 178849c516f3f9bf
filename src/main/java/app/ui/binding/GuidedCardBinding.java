/*
 * Abstract base that takes a guideline, content holder, card and text view, stores only the card
 * as cardView, and leaves the rest of construction to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GuidedCardBinding extends ViewDataBinding {

  public final MaterialCardView cardView;

  public GuidedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LinearLayout contentHolder,
                              MaterialCardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
