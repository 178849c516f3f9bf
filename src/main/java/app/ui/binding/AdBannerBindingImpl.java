/*
 * Concrete binding for the banner layout. The constructor maps the root's views into an array,
 * passes them to the base constructor, tags the root with this binding and marks everything dirty.
 * The binding has no variables or observed fields, so a rebind only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tordara.speaking.sclock.free.R;

public class AdBannerBindingImpl extends AdBannerBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // The AdView found by id goes to slot 1; the root container fills slot 0.
    sViewsWithIds.put(R.id.adView, 1);
  }

  public AdBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped, matching indexes 0 and 1 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private AdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
    this.adContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; it forces one pass after construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind, so executing just marks the binding clean for hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
