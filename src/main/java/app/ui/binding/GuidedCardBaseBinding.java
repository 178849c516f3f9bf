/*
 * Abstract base for a guided card layout. Its constructor receives the guideline, content holder,
 * card and text view but keeps only the card, so cardView is the one view this base exposes to
 * TextCardBinding and other subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GuidedCardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public GuidedCardBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                    Guideline guideline, LinearLayout contentHolder,
                                    MaterialCardView card, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = card;
    }
}
