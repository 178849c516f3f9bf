/*
 * Base binding for the home options layout. It holds only the home view model, which subclasses
 * install through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;

import com.tordara.speaking.sclock.free.R;

public abstract class AbstractHomeOptionsBinding extends ViewDataBinding {
  public AbstractHomeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public static final int DEFAULT_FLAG = 0;
  public HomeViewModel viewModel;

  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * Returns the binding for a view inflated from the home fragment layout, using the default
   * binding component and cast to this base type.
   */
  public static AbstractHomeOptionsBinding bind(View view) {
    return (AbstractHomeOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
