/*
 * Concrete binding for the home screen. It nests six included card bindings under the root's inner
 * layout and two-way binds one switch to the view model's checkedLive Boolean. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to all six
 * children, so they stay in step with this parent. Dirty bits mark what changed and
 * executeBindings clears and applies them. Of the children, only the no-ads card receives the home
 * view model. Switch toggles flow back into checkedLive through checkedWatcher.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.home.HomeViewModel;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class HomeOptionsBinding extends AbstractHomeOptionsBinding {
  /**
   * Describes the layouts included under view slot 1. Parallel arrays give each include's layout
   * name, its slot in the nine-entry bindings array (3 to 8) and its layout resource, which
   * mapBindings uses to build a child binding per include.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.layouts[1] = new String[] {"home_small_cardview_option_hourly", "home_small_cardview_option_settings", "home_small_cardview_option_widgets", "home_small_cardview_option_no_ads", "home_small_cardview_option_feedback", "home_small_cardview_group_options"};
    sIncludes.indexes[1] = new int[] {3, 4, 5, 6, 7, 8};
    sIncludes.layoutIds[1] = new int[] {R.layout.home_small_cardview_option_hourly, R.layout.home_small_cardview_option_settings, R.layout.home_small_cardview_option_widgets, R.layout.home_small_cardview_option_no_ads, R.layout.home_small_cardview_option_feedback, R.layout.home_small_cardview_group_options};
  }

  // views
  public final NestedScrollView mboundView0;
  /**
   * Slot 1, the parent of all six included cards.
   */
  public final LinearLayoutCompat mboundView1;

  /**
   * Child bindings for the included cards, each typed by its included layout's binding class and
   * registered as a contained binding of this one.
   */
  public final CardBindingBase layoutHourlyOption;

  public final CardViewBinding layoutSettingsOption;

  public final GuidedCardBinding layoutWidgetsOption;

  public final CardSelectionBinding layoutNoAdsOption;

  public final GuidedCardBaseBinding layoutFeedbackOption;

  public final ActionRowsBaseBinding layoutGroupOptions;

  /**
   * Slot 2, the switch two-way bound to checkedLive.
   */
  public final SwitchMaterial mboundView2;

  /**
   * Runs when the switch's checked state changes and writes isChecked into checkedLive. That write
   * sets bit 0, and the next pass re-applies the same value. setChecked skips an unchanged state,
   * so the round trip stops there. With no model or LiveData the toggle is not saved.
   */
  public InverseBindingListener checkedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedLive.setValue(Boolean)
            //         is viewModel.checkedLive.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = HomeOptionsBinding.this.mboundView2.isChecked();
            boolean viewModelCheckedLive = callbackArg_0;
            // viewModel
            app.ui.home.HomeViewModel viewModel = HomeOptionsBinding.this.viewModel;
            // viewModel.checkedLive
            MutableLiveData<java.lang.Boolean> viewModelCheckedLive1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkedLive != null
            boolean viewModelCheckedLiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCheckedLive1 = viewModel.checkedLive;
                viewModelCheckedLiveJavaLangObjectNull = (viewModelCheckedLive1) != (null);
                if (viewModelCheckedLiveJavaLangObjectNull) {
                    viewModelCheckedLive1.setValue(viewModelCheckedLive);
                }
            }
        }
    };

  public HomeOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots with include metadata and no id-only views. Included layouts come back as child
    // bindings in slots 3 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private HomeOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the checkedLive registration.
    super(bindingComponent, root, 1);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.layoutHourlyOption = (CardBindingBase) bindings[3];
    // Each non-null child is registered as contained in this binding; a slot left null is skipped.
    if (this.layoutHourlyOption != null) {
      setContainedBinding(this.layoutHourlyOption);
    }
    this.layoutSettingsOption = (CardViewBinding) bindings[4];
    if (this.layoutSettingsOption != null) {
      setContainedBinding(this.layoutSettingsOption);
    }
    this.layoutWidgetsOption = (GuidedCardBinding) bindings[5];
    if (this.layoutWidgetsOption != null) {
      setContainedBinding(this.layoutWidgetsOption);
    }
    this.layoutNoAdsOption = (CardSelectionBinding) bindings[6];
    if (this.layoutNoAdsOption != null) {
      setContainedBinding(this.layoutNoAdsOption);
    }
    this.layoutFeedbackOption = (GuidedCardBaseBinding) bindings[7];
    if (this.layoutFeedbackOption != null) {
      setContainedBinding(this.layoutFeedbackOption);
    }
    this.layoutGroupOptions = (ActionRowsBaseBinding) bindings[8];
    if (this.layoutGroupOptions != null) {
      setContainedBinding(this.layoutGroupOptions);
    }
    this.mboundView2 = (SwitchMaterial) bindings[2];
    this.mboundView2.setTag(null);
    // The root is tagged with this binding so a later bind of the same view finds it.
    // invalidateAll then schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Pending if this binding has dirty bits or any of the six children has pending work. Children
   * are checked in declaration order and the first one with pending work returns true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (layoutHourlyOption.hasPendingBindings()) {
        return true;
    }
    if (layoutSettingsOption.hasPendingBindings()) {
        return true;
    }
    if (layoutWidgetsOption.hasPendingBindings()) {
        return true;
    }
    if (layoutNoAdsOption.hasPendingBindings()) {
        return true;
    }
    if (layoutFeedbackOption.hasPendingBindings()) {
        return true;
    }
    if (layoutGroupOptions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 (value 4) is inside both the 0x7 and 0x6 masks. The first pass therefore reads
      // checkedLive, hands the model to the no-ads card and installs the switch listener. Each
      // child is invalidated as well before one rebind is requested.
      dirtyFlags = 4;
    }
    layoutHourlyOption.invalidateAll();
    layoutSettingsOption.invalidateAll();
    layoutWidgetsOption.invalidateAll();
    layoutNoAdsOption.invalidateAll();
    layoutFeedbackOption.invalidateAll();
    layoutGroupOptions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the checkedLive registration; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCheckedLive((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCheckedLive(MutableLiveData<java.lang.Boolean> ViewModelCheckedLive, int fieldId) {
    // fieldId 0 is a LiveData change. Bit 0 (0x1) alone re-reads and re-applies the switch state,
    // and since 0x1 & 0x6 is 0 the no-ads card is not handed the model again.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  /**
   * Children get the same owner as the parent, so their own LiveData observers follow the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHourlyOption.setLifecycleOwner(lifecycleOwner);
    layoutSettingsOption.setLifecycleOwner(lifecycleOwner);
    layoutWidgetsOption.setLifecycleOwner(lifecycleOwner);
    layoutNoAdsOption.setLifecycleOwner(lifecycleOwner);
    layoutFeedbackOption.setLifecycleOwner(lifecycleOwner);
    layoutGroupOptions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(app.ui.home.HomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 1 (0x2) falls inside 0x7 and 0x6, so a new model re-registers checkedLive, updates
        // the switch and reaches the no-ads card, but does not reinstall the listener.
        dirtyFlags |= 0x2;
    }
    // Listeners of this binding are notified under property id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set during this pass wait for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelCheckedLiveGetValue = false;
    app.ui.home.HomeViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelCheckedLiveGet = null;
    LiveData<java.lang.Boolean> viewModelCheckedLive = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.checkedLive
            viewModelCheckedLive = viewModel.checkedLive;
        }
        // With a null model or LiveData this drops the slot 0 observer.
        updateLiveDataRegistration(0, viewModelCheckedLive);

        if (viewModelCheckedLive != null) {
            // read viewModel.checkedLive.getValue()
            viewModelCheckedLiveGet = viewModelCheckedLive.getValue();
        }

        // read safeUnbox(viewModel.checkedLive.getValue())
        viewModelCheckedLiveGetValue = ViewDataBinding.safeUnbox(viewModelCheckedLiveGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Of the six cards, only the no-ads binding receives the home view model, passed as is,
        // even when null.
        this.layoutNoAdsOption.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckedLiveGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // checkedWatcher is attached only on a full invalidate (bit 2), with no separate change
        // listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, checkedWatcher);
    }
    // Children run their pending bindings at the end of every pass, whatever the parent's bits, so
    // the no-ads card applies a new model in the same pass.
    this.layoutHourlyOption.executePendingBindings();
    this.layoutSettingsOption.executePendingBindings();
    this.layoutWidgetsOption.executePendingBindings();
    this.layoutNoAdsOption.executePendingBindings();
    this.layoutFeedbackOption.executePendingBindings();
    this.layoutGroupOptions.executePendingBindings();
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.checkedLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
