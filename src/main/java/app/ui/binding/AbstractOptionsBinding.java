package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.alarm.settings.HourlySettingsViewModel;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the hourly settings options layout. Switches, radio buttons, chips and radio
 * groups are exposed as final public fields so a screen can reach them directly, and the settings
 * view model is held in the public viewModel field.
 */
public abstract class AbstractOptionsBinding extends ViewDataBinding {
  /**
   * Arguments are positional and many share a type. Swapping two SwitchMaterial or two
   * MaterialRadioButton arguments still compiles but wires the wrong view. Keep the order exactly
   * as passed: radioChoice14 comes after rowValue6, not after radioChoice13.
   */
  public AbstractOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, SwitchMaterial soundSwitch, SwitchMaterial vibrationSwitch,
      SwitchMaterial notifySwitch, SwitchMaterial autoStartSwitch, SwitchMaterial darkModeSwitch,
      SwitchMaterial hourlyChimeSwitch, SwitchMaterial repeatSwitch, SwitchMaterial silentSwitch,
      SwitchMaterial weekendSwitch, SwitchMaterial nightSwitch, SwitchMaterial speakTimeSwitch,
      SwitchMaterial speakDateSwitch, SwitchMaterial speakBatterySwitch,
      SwitchMaterial speakAlarmSwitch, SwitchMaterial speakWeatherSwitch,
      SwitchMaterial speakNameSwitch, SwitchMaterial speakVolumeSwitch, SwitchMaterial ampmSwitch,
      SwitchMaterial pmSwitch, SwitchMaterial twelveHourSwitch, SwitchMaterial showSecondsSwitch,
      SwitchMaterial flashSwitch, SwitchMaterial wakeLockSwitch, SwitchMaterial alarmSwitch,
      AppCompatTextView rowLabel1, AppCompatImageView rowIcon1,
      AppCompatTextView rowValue1, MaterialTextView titleText, AppCompatTextView rowLabel2,
      AppCompatImageView rowIcon2, AppCompatTextView rowValue2,
      AppCompatTextView rowLabel3, AppCompatImageView rowIcon3,
      AppCompatTextView rowValue3, MaterialTextView summaryText,
      AppCompatTextView rowLabel4, AppCompatImageView rowIcon4,
      AppCompatTextView rowValue4, SwitchMaterial voiceSwitch, MaterialTextView footerText,
      AppCompatTextView rowLabel5, AppCompatImageView rowIcon5,
      AppCompatTextView rowValue5, MaterialRadioButton radioChoice01,
      MaterialRadioButton radioChoice02, MaterialRadioButton radioChoice03,
      MaterialRadioButton radioChoice04, MaterialRadioButton radioChoice05,
      MaterialRadioButton radioChoice06, MaterialRadioButton radioChoice07,
      MaterialRadioButton radioChoice08, MaterialRadioButton radioChoice09,
      MaterialRadioButton radioChoice10, MaterialRadioButton radioChoice11,
      MaterialRadioButton radioChoice12, MaterialRadioButton radioChoice13,
      AppCompatTextView rowLabel6, AppCompatImageView rowIcon6,
      AppCompatTextView rowValue6, MaterialRadioButton radioChoice14, Chip chip01, Chip chip02,
      Chip chip03, Chip chip04, Chip chip05, Chip chip06, Chip chip07, RadioGroup firstGroup,
      RadioGroup secondGroup, RadioGroup thirdGroup) {
    // _localFieldCount sizes the observer slots, so it must be greater than every slot index the
    // concrete binding passes to updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so whatever view is passed in, null included,
    // stays bound for the lifetime of the binding.
    this.soundSwitch = soundSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.notifySwitch = notifySwitch;
    this.autoStartSwitch = autoStartSwitch;
    this.darkModeSwitch = darkModeSwitch;
    this.hourlyChimeSwitch = hourlyChimeSwitch;
    this.repeatSwitch = repeatSwitch;
    this.silentSwitch = silentSwitch;
    this.weekendSwitch = weekendSwitch;
    this.nightSwitch = nightSwitch;
    this.speakTimeSwitch = speakTimeSwitch;
    this.speakDateSwitch = speakDateSwitch;
    this.speakBatterySwitch = speakBatterySwitch;
    this.speakAlarmSwitch = speakAlarmSwitch;
    this.speakWeatherSwitch = speakWeatherSwitch;
    this.speakNameSwitch = speakNameSwitch;
    this.speakVolumeSwitch = speakVolumeSwitch;
    this.ampmSwitch = ampmSwitch;
    this.pmSwitch = pmSwitch;
    this.twelveHourSwitch = twelveHourSwitch;
    this.showSecondsSwitch = showSecondsSwitch;
    this.flashSwitch = flashSwitch;
    this.wakeLockSwitch = wakeLockSwitch;
    this.alarmSwitch = alarmSwitch;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.voiceSwitch = voiceSwitch;
    this.footerText = footerText;
    this.radioChoice01 = radioChoice01;
    this.radioChoice02 = radioChoice02;
    this.radioChoice03 = radioChoice03;
    this.radioChoice04 = radioChoice04;
    this.radioChoice05 = radioChoice05;
    this.radioChoice06 = radioChoice06;
    this.radioChoice07 = radioChoice07;
    this.radioChoice08 = radioChoice08;
    this.radioChoice09 = radioChoice09;
    this.radioChoice10 = radioChoice10;
    this.radioChoice11 = radioChoice11;
    this.radioChoice12 = radioChoice12;
    this.radioChoice13 = radioChoice13;
    this.radioChoice14 = radioChoice14;
    this.chip01 = chip01;
    this.chip02 = chip02;
    this.chip03 = chip03;
    this.chip04 = chip04;
    this.chip05 = chip05;
    this.chip06 = chip06;
    this.chip07 = chip07;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
  }

  public static final int DEFAULT_FLAG = 0;

  public final SwitchMaterial soundSwitch;

  public final SwitchMaterial vibrationSwitch;

  public final SwitchMaterial notifySwitch;

  public final SwitchMaterial autoStartSwitch;

  public final SwitchMaterial darkModeSwitch;

  public final SwitchMaterial hourlyChimeSwitch;

  public final SwitchMaterial repeatSwitch;

  public final SwitchMaterial silentSwitch;

  public final SwitchMaterial weekendSwitch;

  public final SwitchMaterial nightSwitch;

  public final SwitchMaterial speakTimeSwitch;

  public final SwitchMaterial speakDateSwitch;

  public final SwitchMaterial speakBatterySwitch;

  public final SwitchMaterial speakAlarmSwitch;

  public final SwitchMaterial speakWeatherSwitch;

  public final SwitchMaterial speakNameSwitch;

  public final SwitchMaterial speakVolumeSwitch;

  public final SwitchMaterial ampmSwitch;

  public final SwitchMaterial pmSwitch;

  public final SwitchMaterial twelveHourSwitch;

  public final SwitchMaterial showSecondsSwitch;

  public final SwitchMaterial flashSwitch;

  public final SwitchMaterial wakeLockSwitch;

  public final SwitchMaterial alarmSwitch;

  public final MaterialTextView titleText;

  public final MaterialTextView summaryText;

  public final SwitchMaterial voiceSwitch;

  public final MaterialTextView footerText;

  public final MaterialRadioButton radioChoice01;

  public final MaterialRadioButton radioChoice02;

  public final MaterialRadioButton radioChoice03;

  public final MaterialRadioButton radioChoice04;

  public final MaterialRadioButton radioChoice05;

  public final MaterialRadioButton radioChoice06;

  public final MaterialRadioButton radioChoice07;

  public final MaterialRadioButton radioChoice08;

  public final MaterialRadioButton radioChoice09;

  public final MaterialRadioButton radioChoice10;

  public final MaterialRadioButton radioChoice11;

  public final MaterialRadioButton radioChoice12;

  public final MaterialRadioButton radioChoice13;

  public final MaterialRadioButton radioChoice14;

  public final Chip chip01;

  public final Chip chip02;

  public final Chip chip03;

  public final Chip chip04;

  public final Chip chip05;

  public final Chip chip06;

  public final Chip chip07;

  public final RadioGroup firstGroup;

  public final RadioGroup secondGroup;

  public final RadioGroup thirdGroup;

  /**
   * Plain field with no change notification of its own. Assigning it directly skips whatever
   * marking and rebinding setViewModel performs.
   */
  public HourlySettingsViewModel viewModel;

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(HourlySettingsViewModel viewModel);
}
