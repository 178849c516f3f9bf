/*
 * Concrete binding for a layout made of a single WebView. It tags the view, observes nothing and
 * writes no bound values, so its dirty flags only record that a pass has been requested.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.playstore.PlayStoreViewModel;

import com.tordara.speaking.sclock.free.R;

public class WebBinding extends AbstractWebBinding  {
  public WebBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, the WebView at index 0. Zero local fields, since no LiveData is observed.
    super(bindingComponent, root, 0, (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 only makes hasPendingBindings report true until executeBindings clears it.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Nothing in this layout is bound to the view model.
  @Override
  public void setViewModel(PlayStoreViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
