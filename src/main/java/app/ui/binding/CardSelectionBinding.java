/*
 * Abstract binding for a card layout driven by a HomeViewModel. Subclasses implement setViewModel,
 * and of the four views the constructor receives, only the card is kept, as cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSelectionBinding extends ViewDataBinding {

    /**
     * Public and mutable, and nothing in this class assigns it, so what it holds depends on the
     * subclass's setViewModel.
     */
    public HomeViewModel viewModel;

    public final MaterialCardView cardView;

    public CardSelectionBinding(Object bindingComponent, View view, int localFieldCount,
                                   Guideline guideline, LinearLayout contentHolder,
                                   MaterialCardView cardView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
