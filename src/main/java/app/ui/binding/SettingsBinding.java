/*
 * Binds the settings screen's switches, radio groups and volume seek bar to a SettingsViewModel in
 * both directions. The view model's LiveData values are observed through seven local field slots.
 * onFieldChange turns each change into a dirty bit, and executeBindings snapshots those bits and
 * refreshes only the widgets whose masks they hit. In the other direction, listeners built in the
 * constructor are handed this binding, and onRadioChanged and onProgressChanged forward user input
 * to the view model. setViewModel and invalidateAll schedule passes, and only a full invalidate
 * also attaches the listeners.
 */
package app.ui.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listeners.RadioCheckListener;
import app.ui.listeners.StateListenerWrapper;
import app.ui.listeners.ToggleCheckListener;
import app.ui.settings.SettingsViewModel;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SettingsBinding extends AbstractSpeechBinding implements ToggleCheckListener.ToggleTarget, RadioCheckListener.OnRadioChangeCallback, StateListenerWrapper.StateTarget {

  /**
   * Maps layout ids of views without binding expressions to slots 17 to 40 of the array built by
   * mapBindings. Slots 0 to 16 are filled from the layout's binding tags, and the constructor
   * clears those seventeen tags.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public final MaterialCardView cardView;
  /**
   * The seven listeners are built once in the constructor and are attached to their widgets only
   * by a pass that sees bit 0x100.
   */
  public final CompoundButton.OnCheckedChangeListener fullNotificationListener;
  public final ScrollView scrollView;

  public final CompoundButton.OnCheckedChangeListener ringerModeListener;

  public final CompoundButton.OnCheckedChangeListener developerListener;

  public final CompoundButton.OnCheckedChangeListener smallNotificationListener;

  public final SeekBarBindingAdapter.OnProgressChanged volumeSeekListener;
  public final RadioGroup.OnCheckedChangeListener dayNightListener;
  public final RadioGroup.OnCheckedChangeListener timeFormatListener;

  static {
    VIEW_IDS.put(R.id.setting_developer_icon, 17);
    VIEW_IDS.put(R.id.setting_developer_label, 18);
    VIEW_IDS.put(R.id.setting_developer_desc, 19);
    VIEW_IDS.put(R.id.setting_auto_start_icon, 20);
    VIEW_IDS.put(R.id.setting_auto_start_label, 21);
    VIEW_IDS.put(R.id.setting_auto_start_desc, 22);
    VIEW_IDS.put(R.id.setting_auto_start_action, 23);
    VIEW_IDS.put(R.id.setting_notification_icon, 24);
    VIEW_IDS.put(R.id.setting_time_format_icon, 25);
    VIEW_IDS.put(R.id.setting_time_format_label, 26);
    VIEW_IDS.put(R.id.setting_time_format_desc, 27);
    VIEW_IDS.put(R.id.setting_ringer_mode_icon, 28);
    VIEW_IDS.put(R.id.setting_ringer_mode_label, 29);
    VIEW_IDS.put(R.id.setting_ringer_mode_desc, 30);
    VIEW_IDS.put(R.id.setting_volume_icon, 31);
    VIEW_IDS.put(R.id.setting_volume_label, 32);
    VIEW_IDS.put(R.id.setting_volume_desc, 33);
    VIEW_IDS.put(R.id.setting_dark_mode_icon, 34);
    VIEW_IDS.put(R.id.setting_dark_mode_label, 35);
    VIEW_IDS.put(R.id.setting_dark_mode_desc, 36);
    VIEW_IDS.put(R.id.setting_reset_icon, 37);
    VIEW_IDS.put(R.id.setting_reset_label, 38);
    VIEW_IDS.put(R.id.setting_reset_desc, 39);
    VIEW_IDS.put(R.id.setting_reset_action, 40);
  }

  // Bits 0x1..0x40: observed live data fields, 0x80: view model, 0x100: listeners
  public long mDirtyFlags = -1L;

  /**
   * Reserves 41 slots, indices 0 to 40, which matches the highest index in VIEW_IDS.
   */
  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, VIEW_IDS));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses seven local field slots, one for each observed LiveData (ids 0 to 6 in onFieldChange).
    // Each slot is cast to its widget type, so a layout that puts a different view at an index
    // fails here with a ClassCastException.
    super(bindingComponent, root, 7, (RadioButton) bindings[14], (RadioButton) bindings[16], (RadioButton) bindings[15],
        (MaterialRadioButton) bindings[8], (MaterialRadioButton) bindings[9], (RadioGroup) bindings[7], (RadioGroup) bindings[13],
        (MaterialTextView) bindings[23], (AppCompatTextView) bindings[22], (AppCompatImageView) bindings[20],
        (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[36], (AppCompatImageView) bindings[34],
        (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[17],
        (AppCompatTextView) bindings[18], (SwitchMaterial) bindings[2], (AppCompatTextView) bindings[4],
        (AppCompatImageView) bindings[24], (AppCompatTextView) bindings[3], (SwitchMaterial) bindings[5], (SwitchMaterial) bindings[6],
        (MaterialTextView) bindings[40], (AppCompatTextView) bindings[39], (AppCompatImageView) bindings[37],
        (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[30], (AppCompatImageView) bindings[28],
        (AppCompatTextView) bindings[29], (SwitchMaterial) bindings[10], (ConstraintLayout) bindings[11],
        (AppCompatTextView) bindings[27], (AppCompatImageView) bindings[25], (AppCompatTextView) bindings[26],
        (AppCompatTextView) bindings[33], (AppCompatImageView) bindings[31], (AppCompatTextView) bindings[32],
        (AppCompatSeekBar) bindings[12]);
    // Clears the binding tags mapBindings used to find these views. Apart from scrollView and
    // cardView, which are set just below, these fields are inherited from the superclass.
    this.dayNightAuto.setTag(null);
    this.dayNightDark.setTag(null);
    this.dayNightLight.setTag(null);
    // Slot 0 is the scroll view and slot 1 is the card; this class keeps both itself.
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.cardView = (MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    this.timeFormat12Hour.setTag(null);
    this.timeFormat24Hour.setTag(null);
    this.radioGroupClock.setTag(null);
    this.radioGroupDayNightMode.setTag(null);
    this.settingDeveloperSwitch.setTag(null);
    this.notification_desc.setTag(null);
    this.notification_label.setTag(null);
    this.settingNotificationSwitch.setTag(null);
    this.settingNotificationSwitchSmall.setTag(null);
    this.ringerMode.setTag(null);
    this.settingVolumeLayout.setTag(null);
    this.volume.setTag(null);
    // Lets the data binding library find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    fullNotificationListener = new ToggleCheckListener(this, 2);
    // The second argument is a source id handed back to this binding's callbacks; onRadioChanged
    // accepts only 4 and 7.
    developerListener = new ToggleCheckListener(this, 1);
    dayNightListener = new RadioCheckListener(this, 7);
    volumeSeekListener = new StateListenerWrapper(this, 6);
    ringerModeListener = new ToggleCheckListener(this, 5);
    timeFormatListener = new RadioCheckListener(this, 4);
    smallNotificationListener = new ToggleCheckListener(this, 3);
    // Runs after every listener field is assigned, so the pass it requests finds them all set when
    // it attaches listeners.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one dirty bit, 1 << localFieldId: devTimeMinEvent 0x1, full notification
    // 0x2, ignore profile 0x4, clock format 0x8, small notification 0x10, day/night 0x20, volume
    // 0x40.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelDevTimeMinEventLive((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onChangeViewModelFullNotification((MutableLiveData) object, fieldId);
      }
      case 2: {
        return onChangeViewModelIgnoreProfile((MutableLiveData) object, fieldId);
      }
      case 3: {
        return onChangeViewModelClockFormat((MutableLiveData) object, fieldId);
      }
      case 4: {
        return onChangeViewModelSmallNotification((MutableLiveData) object, fieldId);
      }
      case 5: {
        return onChangeViewModelDayNightLive((MutableLiveData) object, fieldId);
      }
      case 6: {
        return onChangeViewModelVolumeLive((MutableLiveData) object, fieldId);
      }
    }
    // An unknown slot is ignored and requests nothing.
    return false;
  }

  private boolean onChangeViewModelDevTimeMinEventLive(MutableLiveData ViewModelDevTimeMinEventLive, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, marks the field dirty; returning true
    // makes the base class request a rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x1 falls in mask 0x181, so the next pass rereads only the developer switch value.
      mDirtyFlags |= 1;
    }
    return true;
  }

  private boolean onChangeViewModelFullNotification(MutableLiveData ViewModelFullNotification, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    return true;
  }

  private boolean onChangeViewModelIgnoreProfile(MutableLiveData ViewModelIgnoreProfile, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x4 reruns the 0x184 block, where the ringer switch and the volume row's visibility
      // both follow this value.
      mDirtyFlags |= 4;
    }
    return true;
  }

  private boolean onChangeViewModelClockFormat(MutableLiveData ViewModelClockFormat, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x8 reruns only the clock format radios (mask 0x188).
      mDirtyFlags |= 8;
    }
    return true;
  }

  private boolean onChangeViewModelSmallNotification(MutableLiveData ViewModelSmallNotification, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 16;
    }
    return true;
  }

  private boolean onChangeViewModelDayNightLive(MutableLiveData ViewModelDayNightLive, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x20 reruns only the three day/night radios (mask 0x1a0).
      mDirtyFlags |= 32;
    }
    return true;
  }

  private boolean onChangeViewModelVolumeLive(MutableLiveData ViewModelVolumeLive, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0x40 reruns only the seek bar progress (mask 0x1c0).
      mDirtyFlags |= 64;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long _localMask;
    // Reads and clears the flags in one locked step, so a change that arrives mid-pass sets fresh
    // bits for a later pass instead of being wiped by this one.
    synchronized (this) {
      _localMask = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, and every block below uses this copy, so a setViewModel during the pass affects
    // only the next pass.
    SettingsViewModel _ViewModel = viewModel;
    // With a null view model, each LiveData read yields null, which safeUnbox turns into false or
    // 0. The switches then end unchecked and the seek bar gets max 0 and progress 0.
    boolean ViewModelDevTimeMinEventLiveValue = false;
    boolean ViewModelFullNotificationValue = false;
    boolean ViewModelIgnoreProfileValue = false;
    boolean ViewModelSmallNotificationValue = false;
    boolean timeFormat12HourChecked = false;
    boolean timeFormat24HourChecked = false;
    boolean dayNightNoChecked = false;
    boolean dayNightFollowSystemChecked = false;
    boolean dayNightYesChecked = false;
    int settingVolumeLayoutVisibility = 0;
    int cardViewVisibility = 0;
    int notificationTitleRes = 0;
    int notificationDescRes = 0;
    String notificationTitle = null;
    String notificationDesc = null;
    int maxVolumeValue = 0;
    int ViewModelVolumeLiveGetValue = 0;
    // With no bit from 0x1 to 0x100 set there is nothing to recompute, and every apply block below
    // tests a mask within this range.
    if ((_localMask & 0x1ffL) != 0) {
      // Each field's mask is its own bit plus 0x80 and 0x100, so a view model swap or full
      // invalidate refreshes every field, while a single LiveData change refreshes one. For
      // example, a volume change sets 0x40, which hits only 0x1c0 and the 0x1ff guard.
      if ((_localMask & 0x181L) != 0) {
        {
          LiveData ViewModelDevTimeMinEventLive = _ViewModel != null ? _ViewModel.devTimeMinEventLive : null;
          // Observes this LiveData in slot 0 and drops whatever the slot observed before; a null
          // argument leaves the slot observing nothing, which is how a cleared view model stops
          // updates.
          updateLiveDataRegistration(0, ViewModelDevTimeMinEventLive);
          ViewModelDevTimeMinEventLiveValue = ViewDataBinding.safeUnbox(ViewModelDevTimeMinEventLive != null ? (Boolean) ViewModelDevTimeMinEventLive.getValue() : null);
        }
      }
      if ((_localMask & 0x182L) != 0) {
        {
          LiveData ViewModelFullNotification = _ViewModel != null ? _ViewModel.fullNotificationLive : null;
          updateLiveDataRegistration(1, ViewModelFullNotification);
          ViewModelFullNotificationValue = ViewDataBinding.safeUnbox(ViewModelFullNotification != null ? (Boolean) ViewModelFullNotification.getValue() : null);
        }
      }
      if ((_localMask & 0x184L) != 0) {
        {
          LiveData ViewModelIgnoreProfile = _ViewModel != null ? _ViewModel.ignoreProfileLive : null;
          updateLiveDataRegistration(2, ViewModelIgnoreProfile);
          ViewModelIgnoreProfileValue = ViewDataBinding.safeUnbox(ViewModelIgnoreProfile != null ? (Boolean) ViewModelIgnoreProfile.getValue() : null);
          if ((_localMask & 0x184L) != 0) {
            _localMask |= ViewModelIgnoreProfileValue ? 0x400000L : 0x200000L;
          }
          // Ignore profile true shows the volume row (VISIBLE), and false removes it from the
          // layout (GONE).
          settingVolumeLayoutVisibility = ViewModelIgnoreProfileValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
      }
      if ((_localMask & 0x180L) != 0) {
        {
          // isLegacyAndroid and maxVolume are plain fields, not LiveData, so later changes to them
          // appear only after a view model swap or a full invalidate.
          boolean ViewModelIsLegacyAndroid = false;
          int ViewModelMaxVolume = 0;
          if (_ViewModel != null) {
            // read ViewModel.isLegacyAndroid
            ViewModelIsLegacyAndroid = _ViewModel.isLegacyAndroid;
            // read ViewModel.maxVolume
            ViewModelMaxVolume = _ViewModel.maxVolume;
          }
          if ((_localMask & 0x180L) != 0) {
            if (ViewModelIsLegacyAndroid) {
              _localMask |= 0x400L;
              _localMask |= 0x40000L;
            } else {
              _localMask |= 0x200L;
              _localMask |= 0x20000L;
            }
          }
          if ((_localMask & 0x180L) != 0) {
            _localMask |= 0x2000L;
          }
          // Picks the title and description pair by the legacy flag, and resolves them through
          // each text view's resources. For example, true gives show_full_notification_below_Oreo
          // and notification_desc_below_Oreo.
          notificationTitleRes = ViewModelIsLegacyAndroid ? R.string.show_full_notification_below_Oreo : R.string.show_full_notification;
          notificationTitle = this.notification_label.getResources().getString(notificationTitleRes);
          notificationDescRes = ViewModelIsLegacyAndroid ? R.string.notification_desc_below_Oreo : R.string.notification_desc;
          notificationDesc = this.notification_desc.getResources().getString(notificationDescRes);
          maxVolumeValue = ViewModelMaxVolume;
          // The card is hidden on every run of this block, whatever the view model holds.
          cardViewVisibility = android.view.View.GONE;
        }
      }
      if ((_localMask & 0x188L) != 0) {
        {
          LiveData ViewModelClockFormat = _ViewModel != null ? _ViewModel.clockFormatLive : null;
          updateLiveDataRegistration(3, ViewModelClockFormat);
          // 1 checks the 12-hour radio and 2 the 24-hour one; any other value, including 0 from a
          // null LiveData, leaves both unchecked.
          int ViewModelClockFormatValue = ViewDataBinding.safeUnbox(ViewModelClockFormat != null ? (Integer) ViewModelClockFormat.getValue() : null);
          timeFormat12HourChecked = ViewModelClockFormatValue == 1;
          timeFormat24HourChecked = ViewModelClockFormatValue == 2;
        }
      }
      if ((_localMask & 0x190L) != 0) {
        {
          LiveData ViewModelSmallNotification = _ViewModel != null ? _ViewModel.smallNotificationLive : null;
          updateLiveDataRegistration(4, ViewModelSmallNotification);
          ViewModelSmallNotificationValue = ViewDataBinding.safeUnbox(ViewModelSmallNotification != null ? (Boolean) ViewModelSmallNotification.getValue() : null);
        }
      }
      if ((_localMask & 0x1a0L) != 0) {
        {
          LiveData ViewModelDayNightLive = _ViewModel != null ? _ViewModel.dayNightLive : null;
          updateLiveDataRegistration(5, ViewModelDayNightLive);
          // A null value unboxes to 0, which equals none of MODE_NIGHT_NO,
          // MODE_NIGHT_FOLLOW_SYSTEM or MODE_NIGHT_YES, so no radio is checked.
          int ViewModelDayNightLiveValue = ViewDataBinding.safeUnbox(ViewModelDayNightLive != null ? (Integer) ViewModelDayNightLive.getValue() : null);
          dayNightNoChecked = ViewModelDayNightLiveValue == AppCompatDelegate.MODE_NIGHT_NO;
          dayNightFollowSystemChecked = ViewModelDayNightLiveValue == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
          dayNightYesChecked = ViewModelDayNightLiveValue == AppCompatDelegate.MODE_NIGHT_YES;
          if ((_localMask & 0x1a0L) != 0) {
            _localMask |= dayNightNoChecked ? 0x10000L : 0x8000L;
          }
          if ((_localMask & 0x1a0L) != 0) {
            _localMask |= dayNightFollowSystemChecked ? 0x1000L : 0x800L;
          }
          if ((_localMask & 0x1a0L) != 0) {
            _localMask |= dayNightYesChecked ? 0x100000L : 0x80000L;
          }
        }
      }
      if ((_localMask & 0x1c0L) != 0) {
        {
          LiveData ViewModelVolumeLive = _ViewModel != null ? _ViewModel.volumeLive : null;
          updateLiveDataRegistration(6, ViewModelVolumeLive);
          // Read here but applied at the end, and only if it differs from the bar's current
          // progress.
          ViewModelVolumeLiveGetValue = ViewDataBinding.safeUnbox(ViewModelVolumeLive != null ? (Integer) ViewModelVolumeLive.getValue() : null);
        }
      }
    }
    if ((_localMask & 0x1a0L) != 0) {
      {
        // Follow system maps to the auto radio, yes to the dark radio and no to the light radio.
        CompoundButtonBindingAdapter.setChecked(this.dayNightAuto, dayNightFollowSystemChecked);
        CompoundButtonBindingAdapter.setChecked(this.dayNightDark, dayNightYesChecked);
        CompoundButtonBindingAdapter.setChecked(this.dayNightLight, dayNightNoChecked);
      }
    }
    if ((_localMask & 0x180L) != 0) {
      {
        // Visibility, notification texts and the seek bar range change only with the view model or
        // a full invalidate.
        this.cardView.setVisibility(cardViewVisibility);
        TextViewBindingAdapter.setText(this.notification_desc, notificationDesc);
        TextViewBindingAdapter.setText(this.notification_label, notificationTitle);
        this.volume.setMax(maxVolumeValue);
        // setMin exists on SeekBar only from API 26 (Oreo), so older devices keep the default
        // minimum of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          this.volume.setMin(0);
        }
      }
    }
    if ((_localMask & 0x188L) != 0) {
      {
        CompoundButtonBindingAdapter.setChecked(this.timeFormat12Hour, timeFormat12HourChecked);
        CompoundButtonBindingAdapter.setChecked(this.timeFormat24Hour, timeFormat24HourChecked);
      }
    }
    // Listeners are attached only on a full invalidate, not on a view model swap. The radio
    // callback reads viewModel when an event fires rather than holding it.
    if ((_localMask & 0x100L) != 0) {
      {
        // Each widget gets the listener built for it in the constructor; the null last argument
        // attaches no inverse binding listener.
        RadioGroupBindingAdapter.setListeners(this.radioGroupClock, timeFormatListener, null);
        RadioGroupBindingAdapter.setListeners(this.radioGroupDayNightMode, dayNightListener, null);
        CompoundButtonBindingAdapter.setListeners(this.settingDeveloperSwitch, developerListener, null);
        CompoundButtonBindingAdapter.setListeners(this.settingNotificationSwitch, fullNotificationListener, null);
        CompoundButtonBindingAdapter.setListeners(this.settingNotificationSwitchSmall, smallNotificationListener, null);
        CompoundButtonBindingAdapter.setListeners(this.ringerMode, ringerModeListener, null);
        {
          SeekBarBindingAdapter.OnProgressChanged seekBarProgressAttrChanged = volumeSeekListener;
          if(seekBarProgressAttrChanged == null) {
            this.volume.setOnSeekBarChangeListener(null);
          } else {
            // Only the progress callback is supplied; the start and stop tracking callbacks and
            // the inverse attribute listener stay null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volume, null, null, seekBarProgressAttrChanged, null);
          }
        }
      }
    }
    if ((_localMask & 0x181L) != 0) {
      {
        // CompoundButtonBindingAdapter.setChecked calls through only when the switch's state
        // differs, so an unchanged value leaves the switch untouched.
        CompoundButtonBindingAdapter.setChecked(this.settingDeveloperSwitch, ViewModelDevTimeMinEventLiveValue);
      }
    }
    if ((_localMask & 0x182L) != 0) {
      {
        CompoundButtonBindingAdapter.setChecked(this.settingNotificationSwitch, ViewModelFullNotificationValue);
      }
    }
    if ((_localMask & 0x190L) != 0) {
      {
        CompoundButtonBindingAdapter.setChecked(this.settingNotificationSwitchSmall, ViewModelSmallNotificationValue);
      }
    }
    if ((_localMask & 0x184L) != 0) {
      {
        CompoundButtonBindingAdapter.setChecked(this.ringerMode, ViewModelIgnoreProfileValue);
        this.settingVolumeLayout.setVisibility(settingVolumeLayoutVisibility);
      }
    }
    if ((_localMask & 0x1c0L) != 0) {
      {
        // onProgressChanged forwards every change, programmatic ones included, to the view model.
        // Writing only on a real difference keeps a value the user just dragged from being set
        // back onto the bar.
        if (ViewModelVolumeLiveGetValue != this.volume.getProgress()) {
          this.volume.setProgress(ViewModelVolumeLiveGetValue);
        }
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is set; executeBindings clears all of them at once.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x100 alone. Because 0x100 is in every block mask, the next
      // pass still refreshes every field and also attaches the listeners.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(SettingsViewModel viewModel) {
    // Null is allowed: the next pass reads nulls, unregisters all seven LiveData slots and resets
    // the widgets to their defaults.
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x80 reruns every field block but not the listener block, which needs 0x100.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  // Radio group callbacks: 4 is the time format group, 7 the day/night group
  @Override
  public final void onRadioChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
    // Any other source id returns without touching the view model.
    if (sourceId != 4 && sourceId != 7) {
      return;
    }
    // localize variables for thread safety
    SettingsViewModel ViewModel = viewModel;
    boolean ViewModelJavaLangObjectNull = ViewModel != null;
    // With no view model bound, the check change is not forwarded anywhere.
    if (ViewModelJavaLangObjectNull) {
      ViewModel.onRadioGroupChanged(callbackArg_0, callbackArg_1);
    }
  }

  // Seek bar callback: the dragged volume goes to the view model, which stores it and posts it to
  // volumeLive.
  @Override
  public final void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
    SettingsViewModel ViewModel = viewModel;
    if (ViewModel != null) {
      // fromUser is not checked, so progress set by executeBindings is forwarded too.
      ViewModel.onVolumeChanged(progress);
    }
  }
}
