/*
 * Abstract data-binding base for a card layout. Its only public handle is the root
 * MaterialCardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardViewBinding extends ViewDataBinding {

   public final MaterialCardView cardView;

   /**
    * The guideline, linear layout and text view are accepted to match the generated subclass call,
    * but only cardView is kept.
    */
   public CardViewBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, LinearLayout linearLayout, MaterialCardView cardView, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
   }
}
