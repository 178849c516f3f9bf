/*
 * Keeps the hourly alert settings views and a HourlySettingsViewModel in step in both directions.
 * Model to view: each of 35 observed LiveData fields reports a change through onFieldChange(),
 * which sets one bit in mDirtyFlags, and a later executeBindings() copies and clears those bits,
 * re-reads only the matching fields and writes only their views. View to model: checked-change
 * listeners on the switches and chips write the new state into the matching MutableLiveData, while
 * radio-group changes and row-text clicks are forwarded to onRadioGroupChanged() and
 * onViewClicked(). The constructor ends with invalidateAll(), so the first pass reads every field
 * and attaches every listener, and setViewModel() forces a re-read of all fields. Every listener
 * looks up the current model when it fires and does nothing while that model is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.alarm.settings.HourlySettingsViewModel;
import app.ui.listeners.ClickListener;
import app.ui.listeners.RadioCheckListener;

/**
 * Binds the hourly alert settings screen to a HourlySettingsViewModel. That covers 24 hour
 * switches, the vibrate switch, seven weekday chips, and three radio groups for beep pattern, beep
 * interval and speech pattern. Dirty bits let each run of executeBindings() touch only the views whose source
 * changed.
 */
public class HourlyAlertBinding extends AbstractOptionsBinding implements ClickListener.ClickCallback, RadioCheckListener.OnRadioChangeCallback {
    /**
     * Maps layout view ids to slots in the array that mapBindings() fills, with slots 53 (39 + 14)
     * to 71 (57 + 14). The constructor casts straight from those slots, so slot 59 (45 + 14,
     * hourly_alert_beep_icon) must hold an AppCompatImageView. Moving an entry to another slot
     * without changing the matching cast makes construction fail with a ClassCastException.
     */
    public static final SparseIntArray sViewIdToIndex;
    /**
     * The six listeners below are built once in the constructor, each with a source id that routes
     * its event back into this object. Click ids 2, 4 and 6 reach onViewClick(), and radio ids 1,
     * 3 and 5 reach onRadioChanged(). executeBindings() attaches them to the views only on a full
     * rebind (bit 36).
     */
    public final View.OnClickListener vibrateTextClickListener;
    public final View.OnClickListener speechTextClickListener;
    public final RadioGroup.OnCheckedChangeListener intervalGroupListener;
    public final View.OnClickListener beepTextClickListener;
    public final RadioGroup.OnCheckedChangeListener speechPatternGroupListener;
    public final RadioGroup.OnCheckedChangeListener beepGroupListener;
    /**
     * Writes a user toggle of the hour 0 switch into alertTime0. Every hour, vibrate and chip
     * listener below has this shape: it reads the view's checked state, then reads this.viewModel
     * at call time, so a model swap needs no new listener object. When the model or its field is
     * null, the change is dropped: the view keeps the state the user gave it and the model never
     * sees it.
     */
    public InverseBindingListener hourSwitch0CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch0.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime0 = viewModel.alertTime0;
                if (alertTime0 != null) {
                    // While this binding observes alertTime0 in slot 5, setValue() comes back
                    // through onFieldChange() as bit 5 (0x20), and the next pass calls setChecked
                    // on hourSwitch0 with the same value. The library adapter skips a setChecked
                    // that matches the view's current state, so the round trip ends there and does
                    // not loop.
                    alertTime0.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch1 feeds alertTime1, which executeBindings() observes in slot 26, so the echo of
     * this write arrives as bit 26 (0x4000000). The listener fields are declared in the string
     * order of their names (0, 1, 10, 11, and so on), not in hour order, so find a switch by its
     * name, not by its position.
     */
    public InverseBindingListener hourSwitch1CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch1.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime1 = viewModel.alertTime1;
                if (alertTime1 != null) {
                    alertTime1.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch10 feeds alertTime10 in slot 23 (bit 0x800000). A write here with no model set
     * leaves alertTime10 as it was, even though the switch on screen has already moved.
     */
    public InverseBindingListener hourSwitch10CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch10.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime10 = viewModel.alertTime10;
                if (alertTime10 != null) {
                    alertTime10.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch11 feeds alertTime11 in slot 17 (bit 0x20000). A null alertTime11 on a live model
     * also drops the write, just as a null model does.
     */
    public InverseBindingListener hourSwitch11CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch11.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime11 = viewModel.alertTime11;
                if (alertTime11 != null) {
                    alertTime11.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch12 feeds alertTime12 in slot 12 (bit 0x1000). Here the slot number equals the
     * hour, but most slots do not, so the slot table in executeBindings() is the only reliable
     * guide.
     */
    public InverseBindingListener hourSwitch12CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch12.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime12 = viewModel.alertTime12;
                if (alertTime12 != null) {
                    alertTime12.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch13CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch13.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime13 = viewModel.alertTime13;
                if (alertTime13 != null) {
                    alertTime13.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch14CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch14.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime14 = viewModel.alertTime14;
                if (alertTime14 != null) {
                    alertTime14.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch15 feeds alertTime15, the field in slot 0, so its echo is the lowest dirty bit,
     * 0x1.
     */
    public InverseBindingListener hourSwitch15CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch15.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime15 = viewModel.alertTime15;
                if (alertTime15 != null) {
                    alertTime15.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch16CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch16.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime16 = viewModel.alertTime16;
                if (alertTime16 != null) {
                    alertTime16.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch17CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch17.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime17 = viewModel.alertTime17;
                if (alertTime17 != null) {
                    alertTime17.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch18CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch18.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime18 = viewModel.alertTime18;
                if (alertTime18 != null) {
                    alertTime18.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch19 feeds alertTime19 in slot 15 (bit 0x8000).
     */
    public InverseBindingListener hourSwitch19CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch19.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime19 = viewModel.alertTime19;
                if (alertTime19 != null) {
                    alertTime19.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch2 feeds alertTime2 in slot 33, whose bit 0x200000000 lies above the 32-bit range.
     * It fits only because mDirtyFlags and every mask are long values. In int arithmetic, 1 << 33
     * would wrap to bit 1 and mark alertTime7 instead.
     */
    public InverseBindingListener hourSwitch2CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch2.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime2 = viewModel.alertTime2;
                if (alertTime2 != null) {
                    alertTime2.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch20CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch20.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime20 = viewModel.alertTime20;
                if (alertTime20 != null) {
                    alertTime20.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch21CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch21.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime21 = viewModel.alertTime21;
                if (alertTime21 != null) {
                    alertTime21.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch22CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch22.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime22 = viewModel.alertTime22;
                if (alertTime22 != null) {
                    alertTime22.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch23 feeds alertTime23 in slot 19 (bit 0x80000).
     */
    public InverseBindingListener hourSwitch23CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch23.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime23 = viewModel.alertTime23;
                if (alertTime23 != null) {
                    alertTime23.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch3CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch3.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime3 = viewModel.alertTime3;
                if (alertTime3 != null) {
                    alertTime3.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch4CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch4.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime4 = viewModel.alertTime4;
                if (alertTime4 != null) {
                    alertTime4.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch5 feeds alertTime5 in slot 9 (bit 0x200).
     */
    public InverseBindingListener hourSwitch5CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch5.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime5 = viewModel.alertTime5;
                if (alertTime5 != null) {
                    alertTime5.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch6CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch6.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime6 = viewModel.alertTime6;
                if (alertTime6 != null) {
                    alertTime6.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch7CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch7.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime7 = viewModel.alertTime7;
                if (alertTime7 != null) {
                    alertTime7.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener hourSwitch8CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch8.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime8 = viewModel.alertTime8;
                if (alertTime8 != null) {
                    alertTime8.setValue(checked);
                }
            }
        }
    };
    /**
     * hourSwitch9 feeds alertTime9 in slot 29 (bit 0x20000000).
     */
    public InverseBindingListener hourSwitch9CheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.hourSwitch9.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> alertTime9 = viewModel.alertTime9;
                if (alertTime9 != null) {
                    alertTime9.setValue(checked);
                }
            }
        }
    };
    /**
     * vibrateSwitch feeds vibrate in slot 8 (bit 0x100). The vibrate row's text also has its own
     * click listener with source id 2. That one goes to the view model's onViewClicked() and is
     * separate from this checked-state path.
     */
    public InverseBindingListener vibrateSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.vibrateSwitch.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> vibrate = viewModel.vibrate;
                if (vibrate != null) {
                    vibrate.setValue(checked);
                }
            }
        }
    };
    /**
     * The seven chip listeners write weekday flags. Friday uses slot 21 (0x200000). The other days
     * sit in slots 4 (Monday), 3 (Tuesday), 28 (Wednesday), 2 (Thursday), 18 (Saturday) and 32
     * (Sunday), so a chip's echo bit is 1 shifted left by its day's slot.
     */
    public InverseBindingListener fridayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.fridayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdayFriday = viewModel.weekdayFriday;
                if (weekdayFriday != null) {
                    weekdayFriday.setValue(checked);
                }
            }
        }
    };
    /**
     * mondayChip feeds weekdayMonday in slot 4 (bit 0x10). Only this chip's write in
     * executeBindings() tests that bit, so toggling Monday leaves the other six chips untouched.
     */
    public InverseBindingListener mondayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.mondayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdayMonday = viewModel.weekdayMonday;
                if (weekdayMonday != null) {
                    weekdayMonday.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener saturdayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.saturdayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdaySaturday = viewModel.weekdaySaturday;
                if (weekdaySaturday != null) {
                    weekdaySaturday.setValue(checked);
                }
            }
        }
    };
    /**
     * sundayChip feeds weekdaySunday in slot 32. Its bit, 0x100000000, is the first one beyond 32
     * bits, and is tested by the mask 0x1900000000 in executeBindings().
     */
    public InverseBindingListener sundayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.sundayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdaySunday = viewModel.weekdaySunday;
                if (weekdaySunday != null) {
                    weekdaySunday.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener thursdayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.thursdayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdayThursday = viewModel.weekdayThursday;
                if (weekdayThursday != null) {
                    weekdayThursday.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener tuesdayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.tuesdayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdayTuesday = viewModel.weekdayTuesday;
                if (weekdayTuesday != null) {
                    weekdayTuesday.setValue(checked);
                }
            }
        }
    };
    /**
     * wednesdayChip feeds weekdayWednesday in slot 28 (bit 0x10000000), which the mask
     * 0x1810000000 tests.
     */
    public InverseBindingListener wednesdayChipCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = HourlyAlertBinding.this.wednesdayChip.isChecked();
            HourlySettingsViewModel viewModel = HourlyAlertBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> weekdayWednesday = viewModel.weekdayWednesday;
                if (weekdayWednesday != null) {
                    weekdayWednesday.setValue(checked);
                }
            }
        }
    };
    /**
     * Dirty bits, one per cause of a rebind. Bits 0 to 34 each mark one observed field as changed,
     * and use the same number as that field's localFieldId in onFieldChange(): bit 0 is alertTime15 and bit 14
     * is beepPattern. Bit 35 (0x800000000) marks a new view model. Bit 36 (0x1000000000) marks a
     * full rebind. The -1 start value is replaced by invalidateAll() before the constructor returns, so executeBindings()
     * never sees it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Filled once when the class loads, before any constructor runs, because the public
        // constructor passes this table to mapBindings().
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.hourly_time_interval_icon, 39 + 14);
        sViewIdToIndex.put(R.id.hourly_time_interval_label, 40 + 14);
        sViewIdToIndex.put(R.id.hourly_time_interval_desc, 41 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_vibrate_icon, 42 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_vibrate_label, 43 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_vibrate_desc, 44 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_beep_icon, 45 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_beep_label, 46 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_beep_desc, 47 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_speech_icon, 48 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_speech_label, 49 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_speech_desc, 50 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_week_days_icon, 51 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_week_days_label, 52 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_week_days_desc, 53 + 14);
        sViewIdToIndex.put(R.id.chipGroupHourlyWeekDays, 54 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_hours_of_day_icon, 55 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_hours_of_day_label, 56 + 14);
        sViewIdToIndex.put(R.id.hourly_alert_hours_of_day_desc, 57 + 14);
    }

    /**
     * The layout's root view, taken from slot 0. It is the only view this class assigns to its own
     * field; every other view is handed to the superclass constructor.
     */
    public final ScrollView scrollRoot;

    /**
     * mapBindings() walks the tree under root and returns an array of 72 slots (0 to 71), which
     * the private constructor then casts into typed views. The count has to reach the largest
     * index used, 71, which is both the last entry of sViewIdToIndex and the last slot the casts
     * read.
     */
    public HourlyAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 72, null, sViewIdToIndex));
    }

    /**
     * Hands the views to the superclass in that constructor's fixed parameter order, which does
     * not follow slot order. The 24 switch arguments come from slots 29, 30, 39 to 48, 31, 49 to
     * 52 and 32 to 38, in that sequence. A slot holding a different view type than its cast fails
     * here with a ClassCastException.
     */
    private HourlyAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 35 here equals the number of observed-field slots, 0 to 34, that executeBindings() and onFieldChange() use;
        // keep the two in step when a field is added. The chip group comes from slot 68, which the
        // static table gives to chipGroupHourlyWeekDays (54 + 14).
        super(bindingComponent, root, 1 + 31 + 3, (ChipGroup) bindings[68], (SwitchMaterial) bindings[29],
                (SwitchMaterial) bindings[30], (SwitchMaterial) bindings[39], (SwitchMaterial) bindings[40],
                (SwitchMaterial) bindings[41], (SwitchMaterial) bindings[42], (SwitchMaterial) bindings[43],
                (SwitchMaterial) bindings[44], (SwitchMaterial) bindings[45], (SwitchMaterial) bindings[46],
                (SwitchMaterial) bindings[47], (SwitchMaterial) bindings[48], (SwitchMaterial) bindings[31],
                (SwitchMaterial) bindings[49], (SwitchMaterial) bindings[50], (SwitchMaterial) bindings[51],
                (SwitchMaterial) bindings[52], (SwitchMaterial) bindings[32], (SwitchMaterial) bindings[33],
                (SwitchMaterial) bindings[34], (SwitchMaterial) bindings[35], (SwitchMaterial) bindings[36],
                (SwitchMaterial) bindings[37], (SwitchMaterial) bindings[38], (AppCompatTextView) bindings[61],
                (AppCompatImageView) bindings[59], (AppCompatTextView) bindings[60], (MaterialTextView) bindings[15],
                (AppCompatTextView) bindings[71], (AppCompatImageView) bindings[69], (AppCompatTextView) bindings[70],
                (AppCompatTextView) bindings[64], (AppCompatImageView) bindings[62], (AppCompatTextView) bindings[63],
                (MaterialTextView) bindings[21], (AppCompatTextView) bindings[58], (AppCompatImageView) bindings[56],
                (AppCompatTextView) bindings[57], (SwitchMaterial) bindings[9], (MaterialTextView) bindings[10],
                (AppCompatTextView) bindings[67], (AppCompatImageView) bindings[65], (AppCompatTextView) bindings[66],
                (MaterialRadioButton) bindings[12], (MaterialRadioButton) bindings[13], (MaterialRadioButton) bindings[14],
                (MaterialRadioButton) bindings[17], (MaterialRadioButton) bindings[18], (MaterialRadioButton) bindings[19],
                (MaterialRadioButton) bindings[20], (MaterialRadioButton) bindings[7], (MaterialRadioButton) bindings[6],
                (MaterialRadioButton) bindings[5], (MaterialRadioButton) bindings[4], (MaterialRadioButton) bindings[3],
                (MaterialRadioButton) bindings[2], (AppCompatTextView) bindings[55], (AppCompatImageView) bindings[53],
                (AppCompatTextView) bindings[54], (MaterialRadioButton) bindings[8], (Chip) bindings[27],
                (Chip) bindings[23], (Chip) bindings[28], (Chip) bindings[22], (Chip) bindings[26],
                (Chip) bindings[24], (Chip) bindings[25], (RadioGroup) bindings[11], (RadioGroup) bindings[16],
                (RadioGroup) bindings[1]);
        // Clears the tag on each bound view. mapBindings() has already used the tags to fill the
        // slots, so the views keep their slot positions and their tags are free again.
        hourSwitch0.setTag(null);
        hourSwitch1.setTag(null);
        hourSwitch10.setTag(null);
        hourSwitch11.setTag(null);
        hourSwitch12.setTag(null);
        hourSwitch13.setTag(null);
        hourSwitch14.setTag(null);
        hourSwitch15.setTag(null);
        hourSwitch16.setTag(null);
        hourSwitch17.setTag(null);
        hourSwitch18.setTag(null);
        hourSwitch19.setTag(null);
        hourSwitch2.setTag(null);
        hourSwitch20.setTag(null);
        hourSwitch21.setTag(null);
        hourSwitch22.setTag(null);
        hourSwitch23.setTag(null);
        hourSwitch3.setTag(null);
        hourSwitch4.setTag(null);
        hourSwitch5.setTag(null);
        hourSwitch6.setTag(null);
        hourSwitch7.setTag(null);
        hourSwitch8.setTag(null);
        hourSwitch9.setTag(null);
        beepOptionText.setTag(null);
        speechOptionText.setTag(null);
        vibrateSwitch.setTag(null);
        vibrateOptionText.setTag(null);
        beepOption1.setTag(null);
        beepOption2.setTag(null);
        beepOption3.setTag(null);
        speechPatternOption1.setTag(null);
        speechPatternOption2.setTag(null);
        speechPatternOption3.setTag(null);
        speechPatternOption4.setTag(null);
        intervalOption6.setTag(null);
        intervalOption5.setTag(null);
        intervalOption4.setTag(null);
        intervalOption3.setTag(null);
        intervalOption2.setTag(null);
        intervalOption1.setTag(null);
        intervalOption7.setTag(null);
        fridayChip.setTag(null);
        mondayChip.setTag(null);
        saturdayChip.setTag(null);
        sundayChip.setTag(null);
        thursdayChip.setTag(null);
        tuesdayChip.setTag(null);
        wednesdayChip.setTag(null);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        beepRadioGroup.setTag(null);
        speechPatternRadioGroup.setTag(null);
        intervalRadioGroup.setTag(null);
        // Stores this binding on the root under R.id.dataBinding. The data binding library looks
        // up an existing binding for a view under that key, so a later lookup on root returns this
        // object.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.vibrateTextClickListener = new ClickListener(this, 2);
        // Click source ids: 2 is the vibrate row text, 4 the beep row text and 6 the speech row
        // text. Each id must have a matching case in onViewClick(); an id without one falls
        // through the switch and the click is ignored.
        this.speechTextClickListener = new ClickListener(this, 6);
        // Radio source ids: 1 is the interval group, 3 the beep group and 5 the speech pattern
        // group. Each must have a case in onRadioChanged(), or its changes reach nothing.
        this.intervalGroupListener = new RadioCheckListener(this, 1);
        this.beepTextClickListener = new ClickListener(this, 4);
        this.speechPatternGroupListener = new RadioCheckListener(this, 5);
        this.beepGroupListener = new RadioCheckListener(this, 3);
        // This sets only bit 36, replacing the all-ones start value, so the first run of executeBindings() reads
        // every field and attaches every listener.
        invalidateAll();
    }


    /**
     * Runs one rebind pass in two phases. First it takes the pending bits and, for each LiveData
     * field whose bit is set, registers the field in its slot and reads its value into a local.
     * Then it pushes those locals into the views. Each view's write uses the same mask as its
     * field's read, so no view is ever written from a local that was left at its default.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the lock is released before any
        // view work. A bit set while views are being updated lands in mDirtyFlags again and is
        // handled by a later run of executeBindings(), not dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied once into a final local, so every read in this pass comes from one
        // model. If setViewModel() runs during the pass, it sets bit 35, and the following pass
        // reads the new model.
        final HourlySettingsViewModel viewModel = this.viewModel;

        boolean hour0Checked = false;
        boolean hour1Checked = false;
        boolean hour2Checked = false;
        boolean hour3Checked = false;
        boolean hour4Checked = false;
        boolean hour5Checked = false;
        boolean hour6Checked = false;
        boolean hour7Checked = false;
        boolean hour8Checked = false;
        boolean hour9Checked = false;
        boolean hour10Checked = false;
        boolean hour11Checked = false;
        boolean hour12Checked = false;
        boolean hour13Checked = false;
        boolean hour14Checked = false;
        boolean hour15Checked = false;
        boolean hour16Checked = false;
        boolean hour17Checked = false;
        boolean hour18Checked = false;
        boolean hour19Checked = false;
        boolean hour20Checked = false;
        boolean hour21Checked = false;
        boolean hour22Checked = false;
        boolean hour23Checked = false;
        boolean vibrateChecked = false;
        boolean mondayChecked = false;
        boolean tuesdayChecked = false;
        boolean wednesdayChecked = false;
        boolean thursdayChecked = false;
        boolean fridayChecked = false;
        boolean saturdayChecked = false;
        boolean sundayChecked = false;
        boolean beepOption1Checked = false;
        boolean beepOption2Checked = false;
        boolean beepOption3Checked = false;
        boolean speechPatternOption1Checked = false;
        boolean speechPatternOption2Checked = false;
        boolean speechPatternOption3Checked = false;
        boolean speechPatternOption4Checked = false;
        boolean intervalOption1Checked = false;
        boolean intervalOption2Checked = false;
        boolean intervalOption3Checked = false;
        boolean intervalOption4Checked = false;
        boolean intervalOption5Checked = false;
        boolean intervalOption6Checked = false;
        boolean intervalOption7Checked = false;
        boolean isStandardTimeFormat = false;
        // speechPatternRes is reused for all four lookups. It only carries a string id from each
        // choice to the getString() call right after it.
        int speechPatternRes = 0;
        String speechPatternText1 = null;
        String speechPatternText2 = null;
        String speechPatternText3 = null;
        String speechPatternText4 = null;

        // 0x1fffffffff covers bits 0 to 36, which are all the bits that onFieldChange(),
        // setViewModel() and invalidateAll() can set. With nothing pending, the whole read phase
        // is skipped, and every write mask fails as well.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {
            // Each read block tests its own field bit together with 0x1800000000 (bits 35 and 36),
            // so a field is re-read when it changed, when the model was swapped, or on a full
            // rebind. Example: a change to alertTime15 sets 0x1, and 0x1 & 0x1800000001 is
            // nonzero, so this block runs; the alertTime7 block, masked 0x1800000002, does not.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                // Slot numbers follow no hour order: slot 0 is alertTime15, slot 1 alertTime7,
                // slot 5 alertTime0, slot 33 alertTime2 and slot 34 alertTime20. Each slot number
                // must match its case in onFieldChange() and the bit tested in this block's mask.
                LiveData alertTime15 = viewModel != null ? viewModel.alertTime15 : null;
                // Registering the current model's field moves slot 0's observer onto it. With a
                // null model or field, the slot observes nothing, so later changes to an old
                // model's alertTime15 no longer reach this binding.
                updateLiveDataRegistration(0, alertTime15);
                // safeUnbox turns a null value, from a field never set or no field at all, into
                // false. The switch then shows off instead of the pass failing on unboxing.
                hour15Checked = ViewDataBinding.safeUnbox(alertTime15 != null ? (Boolean) alertTime15.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                LiveData alertTime7 = viewModel != null ? viewModel.alertTime7 : null;
                updateLiveDataRegistration(1, alertTime7);
                hour7Checked = ViewDataBinding.safeUnbox(alertTime7 != null ? (Boolean) alertTime7.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {
                LiveData weekdayThursday = viewModel != null ? viewModel.weekdayThursday : null;
                updateLiveDataRegistration(2, weekdayThursday);
                thursdayChecked = ViewDataBinding.safeUnbox(weekdayThursday != null ? (Boolean) weekdayThursday.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {
                LiveData weekdayTuesday = viewModel != null ? viewModel.weekdayTuesday : null;
                updateLiveDataRegistration(3, weekdayTuesday);
                tuesdayChecked = ViewDataBinding.safeUnbox(weekdayTuesday != null ? (Boolean) weekdayTuesday.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                LiveData weekdayMonday = viewModel != null ? viewModel.weekdayMonday : null;
                updateLiveDataRegistration(4, weekdayMonday);
                mondayChecked = ViewDataBinding.safeUnbox(weekdayMonday != null ? (Boolean) weekdayMonday.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {
                LiveData alertTime0 = viewModel != null ? viewModel.alertTime0 : null;
                updateLiveDataRegistration(5, alertTime0);
                hour0Checked = ViewDataBinding.safeUnbox(alertTime0 != null ? (Boolean) alertTime0.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                LiveData alertTime14 = viewModel != null ? viewModel.alertTime14 : null;
                updateLiveDataRegistration(6, alertTime14);
                hour14Checked = ViewDataBinding.safeUnbox(alertTime14 != null ? (Boolean) alertTime14.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                LiveData alertTime8 = viewModel != null ? viewModel.alertTime8 : null;
                updateLiveDataRegistration(7, alertTime8);
                hour8Checked = ViewDataBinding.safeUnbox(alertTime8 != null ? (Boolean) alertTime8.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                LiveData vibrate = viewModel != null ? viewModel.vibrate : null;
                updateLiveDataRegistration(8, vibrate);
                vibrateChecked = ViewDataBinding.safeUnbox(vibrate != null ? (Boolean) vibrate.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                LiveData alertTime5 = viewModel != null ? viewModel.alertTime5 : null;
                updateLiveDataRegistration(9, alertTime5);
                hour5Checked = ViewDataBinding.safeUnbox(alertTime5 != null ? (Boolean) alertTime5.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                LiveData alertTime13 = viewModel != null ? viewModel.alertTime13 : null;
                updateLiveDataRegistration(10, alertTime13);
                hour13Checked = ViewDataBinding.safeUnbox(alertTime13 != null ? (Boolean) alertTime13.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {
                LiveData alertTime6 = viewModel != null ? viewModel.alertTime6 : null;
                updateLiveDataRegistration(11, alertTime6);
                hour6Checked = ViewDataBinding.safeUnbox(alertTime6 != null ? (Boolean) alertTime6.getValue() : null);
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                LiveData alertTime12 = viewModel != null ? viewModel.alertTime12 : null;
                updateLiveDataRegistration(12, alertTime12);
                hour12Checked = ViewDataBinding.safeUnbox(alertTime12 != null ? (Boolean) alertTime12.getValue() : null);
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                LiveData alertTime22 = viewModel != null ? viewModel.alertTime22 : null;
                updateLiveDataRegistration(13, alertTime22);
                hour22Checked = ViewDataBinding.safeUnbox(alertTime22 != null ? (Boolean) alertTime22.getValue() : null);
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                LiveData beepPattern = viewModel != null ? viewModel.beepPattern : null;
                updateLiveDataRegistration(14, beepPattern);
                // An Integer field unboxes null to 0. Values 1, 2 and 3 check exactly one of the
                // three beep options; 0, or any other number such as 4, leaves all three
                // unchecked.
                int beepPatternValue = ViewDataBinding.safeUnbox(beepPattern != null ? (Integer) beepPattern.getValue() : null);
                beepOption3Checked = beepPatternValue == 3;
                beepOption1Checked = beepPatternValue == 1;
                beepOption2Checked = beepPatternValue == 2;
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                LiveData alertTime19 = viewModel != null ? viewModel.alertTime19 : null;
                updateLiveDataRegistration(15, alertTime19);
                hour19Checked = ViewDataBinding.safeUnbox(alertTime19 != null ? (Boolean) alertTime19.getValue() : null);
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                LiveData alertTime3 = viewModel != null ? viewModel.alertTime3 : null;
                updateLiveDataRegistration(16, alertTime3);
                hour3Checked = ViewDataBinding.safeUnbox(alertTime3 != null ? (Boolean) alertTime3.getValue() : null);
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                LiveData alertTime11 = viewModel != null ? viewModel.alertTime11 : null;
                updateLiveDataRegistration(17, alertTime11);
                hour11Checked = ViewDataBinding.safeUnbox(alertTime11 != null ? (Boolean) alertTime11.getValue() : null);
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                LiveData weekdaySaturday = viewModel != null ? viewModel.weekdaySaturday : null;
                updateLiveDataRegistration(18, weekdaySaturday);
                saturdayChecked = ViewDataBinding.safeUnbox(weekdaySaturday != null ? (Boolean) weekdaySaturday.getValue() : null);
            }

            // isStandardTimeFormat is a plain field, not an observed one. It is read only for a
            // new model or a full rebind. Changing it on a live model leaves the four speech
            // option texts as they were until setViewModel or invalidateAll() runs again. With a null model it
            // stays false, and the _11 to _44 strings are used.
            if ((dirtyFlags & 0x1800000000L) != 0) {
                if (viewModel != null) {
                    isStandardTimeFormat = viewModel.isStandardTimeFormat;
                }

                if ((dirtyFlags & 0x1800000000L) != 0) {
                    if (isStandardTimeFormat) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }

                // Each option's text is looked up through that option view's own resources.
                // Example: with isStandardTimeFormat true, option 4 gets hourly_speech_pattern_4;
                // with false it gets hourly_speech_pattern_44. The same pairing holds for options
                // 1 to 3.
                if (isStandardTimeFormat) {
                    speechPatternRes = R.string.hourly_speech_pattern_4;
                } else {
                    speechPatternRes = R.string.hourly_speech_pattern_44;
                }
                speechPatternText4 = this.speechPatternOption4.getResources().getString(speechPatternRes);

                if (isStandardTimeFormat) {
                    speechPatternRes = R.string.hourly_speech_pattern_3;
                } else {
                    speechPatternRes = R.string.hourly_speech_pattern_33;
                }
                speechPatternText3 = this.speechPatternOption3.getResources().getString(speechPatternRes);

                if (isStandardTimeFormat) {
                    speechPatternRes = R.string.hourly_speech_pattern_1;
                } else {
                    speechPatternRes = R.string.hourly_speech_pattern_11;
                }
                speechPatternText1 = this.speechPatternOption1.getResources().getString(speechPatternRes);

                if (isStandardTimeFormat) {
                    speechPatternRes = R.string.hourly_speech_pattern_2;
                } else {
                    speechPatternRes = R.string.hourly_speech_pattern_22;
                }
                speechPatternText2 = this.speechPatternOption2.getResources().getString(speechPatternRes);
            }

            // Reading resumes at slot 19 after the speech-text block. Where that block sits in the
            // sequence makes no difference, because it neither registers nor reads any LiveData.
            if ((dirtyFlags & 0x1800080000L) != 0) {
                LiveData alertTime23 = viewModel != null ? viewModel.alertTime23 : null;
                updateLiveDataRegistration(19, alertTime23);
                hour23Checked = ViewDataBinding.safeUnbox(alertTime23 != null ? (Boolean) alertTime23.getValue() : null);
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                LiveData alertTime18 = viewModel != null ? viewModel.alertTime18 : null;
                updateLiveDataRegistration(20, alertTime18);
                hour18Checked = ViewDataBinding.safeUnbox(alertTime18 != null ? (Boolean) alertTime18.getValue() : null);
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                LiveData weekdayFriday = viewModel != null ? viewModel.weekdayFriday : null;
                updateLiveDataRegistration(21, weekdayFriday);
                fridayChecked = ViewDataBinding.safeUnbox(weekdayFriday != null ? (Boolean) weekdayFriday.getValue() : null);
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                LiveData alertTime4 = viewModel != null ? viewModel.alertTime4 : null;
                updateLiveDataRegistration(22, alertTime4);
                hour4Checked = ViewDataBinding.safeUnbox(alertTime4 != null ? (Boolean) alertTime4.getValue() : null);
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                LiveData alertTime10 = viewModel != null ? viewModel.alertTime10 : null;
                updateLiveDataRegistration(23, alertTime10);
                hour10Checked = ViewDataBinding.safeUnbox(alertTime10 != null ? (Boolean) alertTime10.getValue() : null);
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                LiveData alertTime17 = viewModel != null ? viewModel.alertTime17 : null;
                updateLiveDataRegistration(24, alertTime17);
                hour17Checked = ViewDataBinding.safeUnbox(alertTime17 != null ? (Boolean) alertTime17.getValue() : null);
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                LiveData beepInterval = viewModel != null ? viewModel.beepInterval : null;
                updateLiveDataRegistration(25, beepInterval);
                // The seven interval options work the same way. Example: beepInterval 5 sets only
                // intervalOption5Checked, and a value outside 1 to 7 leaves all seven false. The
                // compares are independent of each other, so their order does not matter.
                int beepIntervalValue = ViewDataBinding.safeUnbox(beepInterval != null ? (Integer) beepInterval.getValue() : null);
                intervalOption5Checked = beepIntervalValue == 5;
                intervalOption4Checked = beepIntervalValue == 4;
                intervalOption7Checked = beepIntervalValue == 7;
                intervalOption1Checked = beepIntervalValue == 1;
                intervalOption6Checked = beepIntervalValue == 6;
                intervalOption3Checked = beepIntervalValue == 3;
                intervalOption2Checked = beepIntervalValue == 2;
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                LiveData alertTime1 = viewModel != null ? viewModel.alertTime1 : null;
                updateLiveDataRegistration(26, alertTime1);
                hour1Checked = ViewDataBinding.safeUnbox(alertTime1 != null ? (Boolean) alertTime1.getValue() : null);
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                LiveData speechPattern = viewModel != null ? viewModel.speechPattern : null;
                updateLiveDataRegistration(27, speechPattern);
                // speechPattern only picks which of the four options is checked. The option texts
                // come from the isStandardTimeFormat block above, so a change to speechPattern
                // never rewrites the texts.
                int speechPatternValue = ViewDataBinding.safeUnbox(speechPattern != null ? (Integer) speechPattern.getValue() : null);
                speechPatternOption1Checked = speechPatternValue == 1;
                speechPatternOption3Checked = speechPatternValue == 3;
                speechPatternOption4Checked = speechPatternValue == 4;
                speechPatternOption2Checked = speechPatternValue == 2;
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                LiveData weekdayWednesday = viewModel != null ? viewModel.weekdayWednesday : null;
                updateLiveDataRegistration(28, weekdayWednesday);
                wednesdayChecked = ViewDataBinding.safeUnbox(weekdayWednesday != null ? (Boolean) weekdayWednesday.getValue() : null);
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                LiveData alertTime9 = viewModel != null ? viewModel.alertTime9 : null;
                updateLiveDataRegistration(29, alertTime9);
                hour9Checked = ViewDataBinding.safeUnbox(alertTime9 != null ? (Boolean) alertTime9.getValue() : null);
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                LiveData alertTime21 = viewModel != null ? viewModel.alertTime21 : null;
                updateLiveDataRegistration(30, alertTime21);
                hour21Checked = ViewDataBinding.safeUnbox(alertTime21 != null ? (Boolean) alertTime21.getValue() : null);
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                LiveData alertTime16 = viewModel != null ? viewModel.alertTime16 : null;
                updateLiveDataRegistration(31, alertTime16);
                hour16Checked = ViewDataBinding.safeUnbox(alertTime16 != null ? (Boolean) alertTime16.getValue() : null);
            }
            if ((dirtyFlags & 0x1900000000L) != 0) {
                LiveData weekdaySunday = viewModel != null ? viewModel.weekdaySunday : null;
                updateLiveDataRegistration(32, weekdaySunday);
                sundayChecked = ViewDataBinding.safeUnbox(weekdaySunday != null ? (Boolean) weekdaySunday.getValue() : null);
            }
            // The mask 0x1a00000000 is bit 33 (alertTime2, 0x200000000) plus bits 35 and 36.
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                LiveData alertTime2 = viewModel != null ? viewModel.alertTime2 : null;
                updateLiveDataRegistration(33, alertTime2);
                hour2Checked = ViewDataBinding.safeUnbox(alertTime2 != null ? (Boolean) alertTime2.getValue() : null);
            }
            // The mask 0x1c00000000 is bit 34 (alertTime20, 0x400000000) plus bits 35 and 36. This
            // is the highest field bit, directly below the model-swap bit.
            if ((dirtyFlags & 0x1c00000000L) != 0) {
                LiveData alertTime20 = viewModel != null ? viewModel.alertTime20 : null;
                updateLiveDataRegistration(34, alertTime20);
                hour20Checked = ViewDataBinding.safeUnbox(alertTime20 != null ? (Boolean) alertTime20.getValue() : null);
            }
        }

        // Start of the write phase. CompoundButtonBindingAdapter.setChecked leaves a view alone
        // when its state already matches, so rewriting every switch after a model swap fires
        // change events only for the switches whose value actually differs.
        if ((dirtyFlags & 0x1800000020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch0, hour0Checked);
        }
        // Only bit 36 gates the wiring below, so listeners are attached on the first pass after
        // invalidateAll(). They are not attached again when just a field or the model changes. A model swap
        // needs no rewiring, since every listener reads this.viewModel at the moment it fires.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // setListeners installs the inverse listener as the switch's checked-change listener,
            // with no extra listener in front of it (the null argument). Most setChecked calls
            // below run after this wiring. So on the first pass, any state they change fires the
            // new listener, which writes the same value back into the model.
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch0, null, this.hourSwitch0CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch1, null, this.hourSwitch1CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch10, null, this.hourSwitch10CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch11, null, this.hourSwitch11CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch12, null, this.hourSwitch12CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch13, null, this.hourSwitch13CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch14, null, this.hourSwitch14CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch15, null, this.hourSwitch15CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch16, null, this.hourSwitch16CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch17, null, this.hourSwitch17CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch18, null, this.hourSwitch18CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch19, null, this.hourSwitch19CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch2, null, this.hourSwitch2CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch20, null, this.hourSwitch20CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch21, null, this.hourSwitch21CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch22, null, this.hourSwitch22CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch23, null, this.hourSwitch23CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch3, null, this.hourSwitch3CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch4, null, this.hourSwitch4CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch5, null, this.hourSwitch5CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch6, null, this.hourSwitch6CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch7, null, this.hourSwitch7CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch8, null, this.hourSwitch8CheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.hourSwitch9, null, this.hourSwitch9CheckedListener);
            // Clicks on the beep and speech row texts go through the ClickListener objects with
            // ids 4 and 6, and the vibrate row text uses id 2. All three end in the same view
            // model call, which tells them apart only by the View it receives.
            this.beepOptionText.setOnClickListener(this.beepTextClickListener);
            this.speechOptionText.setOnClickListener(this.speechTextClickListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrateSwitch, null, this.vibrateSwitchCheckedListener);
            this.vibrateOptionText.setOnClickListener(this.vibrateTextClickListener);
            CompoundButtonBindingAdapter.setListeners(this.fridayChip, null, this.fridayChipCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.mondayChip, null, this.mondayChipCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.saturdayChip, null, this.saturdayChipCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.sundayChip, null, this.sundayChipCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.thursdayChip, null, this.thursdayChipCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.tuesdayChip, null, this.tuesdayChipCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.wednesdayChip, null, this.wednesdayChipCheckedListener);
            // RadioGroupBindingAdapter.setListeners takes the change listener first and an inverse
            // listener second, here null. This class therefore never writes radio choices into
            // beepPattern, beepInterval or speechPattern itself; they reach the model only through
            // onRadioGroupChanged().
            RadioGroupBindingAdapter.setListeners(this.beepRadioGroup, this.beepGroupListener, null);
            RadioGroupBindingAdapter.setListeners(this.speechPatternRadioGroup, this.speechPatternGroupListener, null);
            RadioGroupBindingAdapter.setListeners(this.intervalRadioGroup, this.intervalGroupListener, null);
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch1, hour1Checked);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch10, hour10Checked);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch11, hour11Checked);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch12, hour12Checked);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch13, hour13Checked);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch14, hour14Checked);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch15, hour15Checked);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch16, hour16Checked);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch17, hour17Checked);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch18, hour18Checked);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch19, hour19Checked);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch2, hour2Checked);
        }
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch20, hour20Checked);
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch21, hour21Checked);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch22, hour22Checked);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch23, hour23Checked);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch3, hour3Checked);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch4, hour4Checked);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch5, hour5Checked);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch6, hour6Checked);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch7, hour7Checked);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch8, hour8Checked);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hourSwitch9, hour9Checked);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, vibrateChecked);
        }
        // Checking a RadioButton inside its RadioGroup unchecks the group's other buttons and
        // fires the group's change listener. Once the listeners are wired, a model change to
        // beepPattern therefore also comes back through onRadioChanged() with source id 3.
        if ((dirtyFlags & 0x1800004000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.beepOption1, beepOption1Checked);
            CompoundButtonBindingAdapter.setChecked(this.beepOption2, beepOption2Checked);
            CompoundButtonBindingAdapter.setChecked(this.beepOption3, beepOption3Checked);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.speechPatternOption1, speechPatternOption1Checked);
            CompoundButtonBindingAdapter.setChecked(this.speechPatternOption2, speechPatternOption2Checked);
            CompoundButtonBindingAdapter.setChecked(this.speechPatternOption3, speechPatternOption3Checked);
            CompoundButtonBindingAdapter.setChecked(this.speechPatternOption4, speechPatternOption4Checked);
        }
        // The four texts are written only on a model swap or a full rebind, the same bits that
        // gated their lookup. A change to any observed field leaves them as they are.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            TextViewBindingAdapter.setText(this.speechPatternOption1, speechPatternText1);
            TextViewBindingAdapter.setText(this.speechPatternOption2, speechPatternText2);
            TextViewBindingAdapter.setText(this.speechPatternOption3, speechPatternText3);
            TextViewBindingAdapter.setText(this.speechPatternOption4, speechPatternText4);
        }
        // These seven options live in intervalRadioGroup, so the checks made here report back
        // through onRadioChanged() with source id 1 once that group's listener is attached.
        if ((dirtyFlags & 0x1802000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.intervalOption6, intervalOption6Checked);
            CompoundButtonBindingAdapter.setChecked(this.intervalOption5, intervalOption5Checked);
            CompoundButtonBindingAdapter.setChecked(this.intervalOption4, intervalOption4Checked);
            CompoundButtonBindingAdapter.setChecked(this.intervalOption3, intervalOption3Checked);
            CompoundButtonBindingAdapter.setChecked(this.intervalOption2, intervalOption2Checked);
            CompoundButtonBindingAdapter.setChecked(this.intervalOption1, intervalOption1Checked);
            CompoundButtonBindingAdapter.setChecked(this.intervalOption7, intervalOption7Checked);
        }
        // Each chip has its own field and its own mask, so a change to one day rewrites only that
        // chip and leaves the others as they are.
        if ((dirtyFlags & 0x1800200000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fridayChip, fridayChecked);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mondayChip, mondayChecked);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.saturdayChip, saturdayChecked);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sundayChip, sundayChecked);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thursdayChip, thursdayChecked);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tuesdayChip, tuesdayChecked);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.wednesdayChip, wednesdayChecked);
        }
    }


    /**
     * Turns an observed field's slot into its dirty bit. Slot k always sets bit 1 << k: case 20
     * (alertTime18) sets 0x100000, case 23 (alertTime10) sets
     * 0x800000, and case 33 (alertTime2) sets 0x200000000. The slot numbers are the ones
     * passed to updateLiveDataRegistration() in executeBindings(), so a field moved to another slot must change in both places and in its
     * masks.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler's result goes back to the base class, which schedules a rebind only when it
        // is true. A slot with no case returns false, so its changes never reach the views.
        switch (localFieldId) {
            case 0: {
                // Slots 14, 25 and 27 hold Integer fields (beepPattern, beepInterval,
                // speechPattern); every other slot is Boolean. The cast in each case has to match
                // the field given to updateLiveDataRegistration() for that slot in executeBindings().
                return onChangeViewModelAlertTime15((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelAlertTime7((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelWeekdayThursday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelWeekdayTuesday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelWeekdayMonday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelAlertTime0((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelAlertTime14((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelAlertTime8((MutableLiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelVibrate((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelAlertTime5((MutableLiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelAlertTime13((MutableLiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelAlertTime6((MutableLiveData<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelAlertTime12((MutableLiveData<Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeViewModelAlertTime22((MutableLiveData<Boolean>) object, fieldId);
            }
            case 14: {
                return onChangeViewModelBeepPattern((MutableLiveData<Integer>) object, fieldId);
            }
            case 15: {
                return onChangeViewModelAlertTime19((MutableLiveData<Boolean>) object, fieldId);
            }
            case 16: {
                return onChangeViewModelAlertTime3((MutableLiveData<Boolean>) object, fieldId);
            }
            case 17: {
                return onChangeViewModelAlertTime11((MutableLiveData<Boolean>) object, fieldId);
            }
            case 18: {
                return onChangeViewModelWeekdaySaturday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 19: {
                return onChangeViewModelAlertTime23((MutableLiveData<Boolean>) object, fieldId);
            }
            // Sets bit 20 (0x100000), the slot of alertTime18.
            case 20: {
                return onChangeViewModelAlertTime18((MutableLiveData<Boolean>) object, fieldId);
            }
            case 21: {
                return onChangeViewModelWeekdayFriday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 22: {
                return onChangeViewModelAlertTime4((MutableLiveData<Boolean>) object, fieldId);
            }
            case 23: {
                return onChangeViewModelAlertTime10((MutableLiveData<Boolean>) object, fieldId);
            }
            case 24: {
                return onChangeViewModelAlertTime17((MutableLiveData<Boolean>) object, fieldId);
            }
            case 25: {
                return onChangeViewModelBeepInterval((MutableLiveData<Integer>) object, fieldId);
            }
            case 26: {
                return onChangeViewModelAlertTime1((MutableLiveData<Boolean>) object, fieldId);
            }
            case 27: {
                return onChangeViewModelSpeechPattern((MutableLiveData<Integer>) object, fieldId);
            }
            case 28: {
                return onChangeViewModelWeekdayWednesday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 29: {
                return onChangeViewModelAlertTime9((MutableLiveData<Boolean>) object, fieldId);
            }
            case 30: {
                return onChangeViewModelAlertTime21((MutableLiveData<Boolean>) object, fieldId);
            }
            case 31: {
                return onChangeViewModelAlertTime16((MutableLiveData<Boolean>) object, fieldId);
            }
            case 32: {
                return onChangeViewModelWeekdaySunday((MutableLiveData<Boolean>) object, fieldId);
            }
            case 33: {
                return onChangeViewModelAlertTime2((MutableLiveData<Boolean>) object, fieldId);
            }
            case 34: {
                return onChangeViewModelAlertTime20((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        // Reached only for a slot outside 0 to 34, and no registration in executeBindings() uses
        // such a slot.
        return false;
    }

    /**
     * Sets bit 0 for alertTime15. LiveData changes arrive with fieldId 0, so this is the branch
     * taken; any other id returns false and marks nothing. The lock pairs with the one
     * executeBindings() holds while it copies and clears the flags. A bit set after that clear
     * survives for the next pass.
     */
    private boolean onChangeViewModelAlertTime15(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, alertTime7, sets bit 0x2. The hour 7 read and write both test it, through the mask
     * 0x1800000002.
     */
    private boolean onChangeViewModelAlertTime7(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeekdayThursday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeekdayTuesday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeekdayMonday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Trace for slot 5: a new alertTime0 value sets 0x20. The next pass runs only the alertTime0
     * read block (mask 0x1800000020) and hourSwitch0's write; no other view is touched.
     */
    private boolean onChangeViewModelAlertTime0(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime14(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime8(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, vibrate, sets 0x100. The only view this bit reaches is vibrateSwitch.
     */
    private boolean onChangeViewModelVibrate(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime5(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime13(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime6(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime12(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime22(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The Integer slots mark bits just like the Boolean ones. beepPattern's 0x4000 re-reads the
     * value and rewrites all three beep options together, because they share one mask.
     */
    private boolean onChangeViewModelBeepPattern(MutableLiveData<Integer> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime19(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime3(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime11(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, weekdaySaturday, sets 0x40000, which only saturdayChip's mask tests.
     */
    private boolean onChangeViewModelWeekdaySaturday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime23(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime18(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeekdayFriday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime4(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime10(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime17(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, beepInterval, sets 0x2000000. All seven interval options share this bit, so one
     * change rewrites the whole group.
     */
    private boolean onChangeViewModelBeepInterval(MutableLiveData<Integer> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime1(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27, speechPattern, sets 0x8000000. This rewrites the four speech options' checked state
     * but not their texts, which need bit 35 or 36.
     */
    private boolean onChangeViewModelSpeechPattern(MutableLiveData<Integer> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeekdayWednesday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime9(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime21(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime16(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32, weekdaySunday, sets 0x100000000, a long-only bit like every slot from 32 up.
     */
    private boolean onChangeViewModelWeekdaySunday(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlertTime2(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34, alertTime20, sets 0x400000000, the highest field bit, directly below the model-swap
     * bit 35 (0x800000000). A 36th observed field would therefore collide with bit 35 unless the
     * model and rebind bits, and every mask that contains them, moved.
     */
    private boolean onChangeViewModelAlertTime20(MutableLiveData<Boolean> Field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }


    /**
     * Routes row-text clicks by source id: 2 for the vibrate row, 4 for the beep row and 6 for the
     * speech row. Every case passes the clicked view to the same model method, and any other id
     * does nothing. The model is read per click, so a click with no model set is ignored.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                HourlySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onViewClicked(view);
                }
                break;
            }
            case 4: {
                HourlySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onViewClicked(view);
                }
                break;
            }
            case 6: {
                final HourlySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onViewClicked(view);
                }
            }
            break;
        }
    }


    /**
     * Routes radio changes by source id: 1 for intervalRadioGroup, 3 for beepRadioGroup and 5 for
     * speechPatternRadioGroup. Each case passes the group and its new checked id to the same
     * method, so the view model has to identify the group itself. This also runs when
     * executeBindings() checks a radio button after wiring, not only when the user taps.
     */
    @Override
    public final void onRadioChanged(int sourceId, RadioGroup radioGroup, int checkedId) {
        switch (sourceId) {
            case 1: {
                final HourlySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRadioGroupChanged(radioGroup, checkedId);
                }
            }
            break;
            case 3: {
                final HourlySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRadioGroupChanged(radioGroup, checkedId);
                }
            }
            break;
            case 5: {
                final HourlySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRadioGroupChanged(radioGroup, checkedId);
                }
                break;
            }
        }
    }


    /**
     * True while any bit is pending, including the model and rebind bits. The check uses the same
     * lock that executeBindings() holds while it clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pass already running has cleared the flags, so during that pass this reports false
            // unless a new bit has arrived since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than adding to them. Nothing is lost, because
            // bit 36 is part of every mask in executeBindings(). The next run re-reads all 35 fields, rebuilds
            // the speech texts and attaches every listener.
            mDirtyFlags = 0x1000000000L;
        }

        // Schedules a pass instead of running one now. Several invalidations made before that pass
        // are handled by a single executeBindings() call, since they all collect in mDirtyFlags.
        requestRebind();
    }


    /**
     * Bit 35 is part of every mask in executeBindings(). After a model swap, every field is read again from the
     * new model and the speech texts are rebuilt. A null model is accepted: executeBindings() then finds no
     * fields to read, and the listeners drop UI changes until a model is set.
     */
    @Override
    public void setViewModel(HourlySettingsViewModel viewModel) {
        // The field is set before the bit and the rebind request, so the scheduled pass reads the
        // new model. It is written outside the lock; executeBindings() copies it into a local once
        // per pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        // Notifies this binding's property observers with id 2. The views themselves change only
        // in the rebind requested on the next line.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
