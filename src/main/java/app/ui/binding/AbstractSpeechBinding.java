/*
 * Base for the settings screen binding. Its constructor takes the layout's views in a fixed
 * positional order and keeps a chosen set of them: the theme and clock radio buttons and groups,
 * the notification label, description and two switches, the developer switch, the reset and
 * auto-start actions, the ringer switch, and the volume layout with its seek bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingsViewModel;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the settings layout. It exposes selected views as final fields and holds
 * the settings view model.
 */
public abstract class AbstractSpeechBinding extends ViewDataBinding {
  /**
   * Arguments are positional and many share a type, such as the AppCompatTextView rows and the
   * SwitchMaterial options. Swapping two arguments of the same type still compiles but stores the
   * wrong view.
   */
  public AbstractSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton dayNightAuto, RadioButton dayNightDark, RadioButton dayNightLight,
      MaterialRadioButton timeFormat12Hour, MaterialRadioButton timeFormat24Hour,
      RadioGroup radioGroupClock, RadioGroup radioGroupDayNightMode, MaterialTextView settingAutoStartAction,
      AppCompatTextView rowLabel1, AppCompatImageView rowIcon1,
      AppCompatTextView rowValue1, AppCompatTextView rowLabel2,
      AppCompatImageView rowIcon2, AppCompatTextView rowValue2,
      AppCompatTextView rowLabel3, AppCompatImageView rowIcon3,
      AppCompatTextView rowValue3, SwitchMaterial settingDeveloperSwitch,
      AppCompatTextView notification_desc, AppCompatImageView valueIcon,
      AppCompatTextView notification_label, SwitchMaterial settingNotificationSwitch, SwitchMaterial settingNotificationSwitchSmall,
      MaterialTextView settingResetAction, AppCompatTextView rowLabel4,
      AppCompatImageView rowIcon4, AppCompatTextView rowValue4,
      AppCompatTextView rowLabel5, AppCompatImageView rowIcon5,
      AppCompatTextView rowValue5, SwitchMaterial ringerMode,
      ConstraintLayout settingVolumeLayout, AppCompatTextView rowLabel6,
      AppCompatImageView rowIcon6, AppCompatTextView rowValue6,
      AppCompatTextView rowLabel7, AppCompatImageView rowIcon7,
      AppCompatTextView rowValue7, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayNightAuto = dayNightAuto;
    this.dayNightDark = dayNightDark;
    this.dayNightLight = dayNightLight;
    this.timeFormat12Hour = timeFormat12Hour;
    this.timeFormat24Hour = timeFormat24Hour;
    this.radioGroupClock = radioGroupClock;
    this.radioGroupDayNightMode = radioGroupDayNightMode;
    this.settingAutoStartAction = settingAutoStartAction;
    // The notification description and label fields keep their snake_case parameter names, unlike
    // the camelCase fields around them.
    this.notification_desc = notification_desc;
    this.notification_label = notification_label;
    this.settingDeveloperSwitch = settingDeveloperSwitch;
    this.settingNotificationSwitch = settingNotificationSwitch;
    this.settingNotificationSwitchSmall = settingNotificationSwitchSmall;
    this.settingResetAction = settingResetAction;
    this.ringerMode = ringerMode;
    this.settingVolumeLayout = settingVolumeLayout;
    // The seekBar argument, the last parameter, is exposed under the field name volume.
    this.volume = seekBar;
  }

  public static final int DEFAULT_FLAG = 0;

  /**
   * Three day-night mode buttons typed as plain RadioButton.
   */
  public final RadioButton dayNightAuto;

  public final RadioButton dayNightDark;

  public final RadioButton dayNightLight;

  /**
   * The two time format buttons are typed as MaterialRadioButton, unlike the plain RadioButton
   * day-night buttons above.
   */
  public final MaterialRadioButton timeFormat12Hour;

  public final MaterialRadioButton timeFormat24Hour;

  /**
   * The two radio groups are stored separately from the buttons above.
   */
  public final RadioGroup radioGroupClock;

  public final RadioGroup radioGroupDayNightMode;

  public final MaterialTextView settingAutoStartAction;

  public final SwitchMaterial settingDeveloperSwitch;

  public final AppCompatTextView notification_desc;

  public final AppCompatTextView notification_label;

  /**
   * Two separate notification switch views, passed next to each other in the constructor.
   */
  public final SwitchMaterial settingNotificationSwitch;

  public final SwitchMaterial settingNotificationSwitchSmall;

  public final MaterialTextView settingResetAction;

  public final SwitchMaterial ringerMode;

  /**
   * The volume row is a ConstraintLayout stored separately from the volume seek bar.
   */
  public final ConstraintLayout settingVolumeLayout;

  public final AppCompatSeekBar volume;

  /**
   * Not final; null until setViewModel stores a model.
   */
  public SettingsViewModel viewModel;

  /**
   * The concrete binding decides how the settings model reaches these views.
   */
  public abstract void setViewModel(SettingsViewModel viewModel);
}
