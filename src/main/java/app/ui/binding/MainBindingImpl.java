/*
 * Binds the main screen layout. The constructor maps twelve slots from the root view, including
 * the nested banner binding, and requests a full rebind. executeBindings reads the view model's
 * timeFormat LiveData, observes it as local field 1, and shows either the first two TextClocks or
 * the third. Dirty bits mark what changed: 0x1 banner, 0x2 timeFormat, 0x4 view model, 0x8
 * everything. They are set under the object's lock and copied and cleared together when a pass
 * starts. The banner binding is invalidated, queried and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.clock.TimeFormatViewModel;

import com.tordara.speaking.sclock.free.R;

import java.util.Objects;

public class MainBindingImpl extends MainBindingBase  {

  /**
   * Sized for the 12 binding slots; only entry 0 lists an included layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final CoordinatorLayout mboundView1;
  public final TextClock mboundView2;
  public final TextClock mboundView3;
  public final TextClock mboundView4;

  static {
    // the "banner" layout is included at index 6
    sIncludes.layouts[0] = new String[] {"banner"};
    sIncludes.indexes[0] = new int[] {6};
    sIncludes.layoutIds[0] = new int[] {R.layout.banner};
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.toolbarTitle, 10);
    sViewsWithIds.put(R.id.fab, 11);
  }

  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slots 7 to 11 come from sViewsWithIds and slot 6 is the banner include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 tracks the banner binding and 1 the timeFormat LiveData, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (app.ui.binding.AdBannerBindingBase) bindings[6]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Makes the banner a contained binding, so its rebind requests go through this binding.
    setContainedBinding(this.adBanner);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    // With nothing at slot 5 the check is skipped. Otherwise a view of another type there makes
    // the cast throw ClassCastException during construction.
    if (bindings[5] != null) {
        // the root of the included layout at index 5 has to be a ConstraintLayout
        View includedRoot = (View) bindings[5];
        Objects.requireNonNull(includedRoot, "rootView");
        ConstraintLayout includedLayout = (ConstraintLayout) includedRoot;
    }
    this.mboundView2 = (android.widget.TextClock) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextClock) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextClock) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside the 0xe mask, so the next pass sets the clock visibilities even when no
        // view model is set yet.
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated as well, so hasPendingBindings stays true until both have executed.
    adBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the banner counts as pending here too.
    if (adBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdBanner((app.ui.binding.AdBannerBindingBase) object, fieldId);
      case 1 :
        return onChangeViewModelTimeFormat((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * The banner only reports changes with field id 0, so any other id returns false and leaves the
   * flags alone.
   */
  private boolean onChangeAdBanner(app.ui.binding.AdBannerBindingBase AdBanner, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimeFormat(MutableLiveData ViewModelTimeFormat, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.clock.TimeFormatViewModel viewModel = mViewModel;
    int formatOneVisibility = View.VISIBLE;
    int otherFormatVisibility;

    // 0xe combines timeFormat changed, view model replaced and full invalidate; a banner-only
    // change (0x1) skips the read.
    if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.timeFormat
        LiveData viewModelTimeFormat = null;
        if (viewModel != null) {
            viewModelTimeFormat = viewModel.timeFormat;
        }
        // Observes the current LiveData as local field 1, replacing any earlier registration, so
        // value changes later call onChangeViewModelTimeFormat. A null model passes null and
        // clears the observation.
        updateLiveDataRegistration(1, viewModelTimeFormat);
        // read safeUnbox(viewModel.timeFormat.getValue()) == 1
        boolean timeFormatIsOne = safeUnbox(viewModelTimeFormat != null ? (Integer) viewModelTimeFormat.getValue() : null) == 1;
        // These extra bits record the chosen branch in the local copy only; mDirtyFlags is not
        // affected.
        if ((dirtyFlags & 0xeL) != 0) {
            if (timeFormatIsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: timeFormat 1 keeps the first two clocks VISIBLE and hides the third. Timeformat
        // 0, 2 or null shows only the third.
        otherFormatVisibility = timeFormatIsOne ? View.GONE : View.VISIBLE;
        if (!timeFormatIsOne) {
            formatOneVisibility = View.GONE;
        }
    } else {
        otherFormatVisibility = View.VISIBLE;
    }
    // Views are touched only when a 0xe bit was set, so a banner change leaves the clocks as they
    // are.
    if ((dirtyFlags & 0xeL) != 0) {
        this.mboundView2.setVisibility(formatOneVisibility);
        this.mboundView3.setVisibility(formatOneVisibility);
        this.mboundView4.setVisibility(otherFormatVisibility);
    }
    // The banner's pending bindings run after this layout's.
    executeBindingsOn(this.adBanner);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The banner gets the same owner, which lets LiveData observed inside it follow the same
    // lifecycle.
    adBanner.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(TimeFormatViewModel Model) {
      this.mViewModel = Model;
    synchronized(this) {
        // 0x4 falls within the 0xe mask, so a new model makes the next pass re-read timeFormat and
        // move the observer to the new LiveData.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
