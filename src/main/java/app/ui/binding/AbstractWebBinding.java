/*
 * Base binding for a layout whose only stored view is a WebView. Subclasses must accept a
 * PlayStoreViewModel through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.ui.playstore.PlayStoreViewModel;

public abstract class AbstractWebBinding extends ViewDataBinding {
  public AbstractWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static final int DEFAULT_FLAG = 0;

  public final WebView webView;

  public abstract void setViewModel(PlayStoreViewModel viewModel);
}
