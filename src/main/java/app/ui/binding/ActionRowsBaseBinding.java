/*
 * Abstract data binding base for a layout with share, rate and email action rows. Its constructor
 * takes the rows and their icons but keeps none of them, and passes only the component, root and
 * field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowsBaseBinding extends ViewDataBinding {

    public ActionRowsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView iconActionPlaystore,
                                    AppCompatImageView iconActionRateUs,
                                    AppCompatImageView iconActionShare,
                                    LinearLayout llActionEmail,
                                    LinearLayout llActionRateUs,
                                    LinearLayout llActionShare) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
