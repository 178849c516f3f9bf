/*
 * Abstract binding for the main screen. It keeps the nested banner binding, the toolbar and the
 * current TimeFormatViewModel, and leaves storing the model and scheduling a rebind to
 * implementations.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.clock.TimeFormatViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBindingBase extends ViewDataBinding {
  public final AdBannerBindingBase adBanner;

  /**
   * Not final: setViewModel replaces it, and it is read at the start of each binding pass, so null
   * is allowed and means no model.
   */
  public TimeFormatViewModel mViewModel;

  public final Toolbar toolbar;

  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AdBannerBindingBase adBanner,
      CollapsingToolbarLayout collapsingToolbarLayout, FloatingActionButton fab,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than binding
   * immediately.
   */
  public abstract void setViewModel(TimeFormatViewModel viewModel);
}
