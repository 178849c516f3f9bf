package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.alarm.settings.HourlySettingsViewModel;
import com.tordara.speaking.sclock.free.R;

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
    this.hourSwitch0 = soundSwitch;
    this.hourSwitch1 = vibrationSwitch;
    this.hourSwitch10 = notifySwitch;
    this.hourSwitch11 = autoStartSwitch;
    this.hourSwitch12 = darkModeSwitch;
    this.hourSwitch13 = hourlyChimeSwitch;
    this.hourSwitch14 = repeatSwitch;
    this.hourSwitch15 = silentSwitch;
    this.hourSwitch16 = weekendSwitch;
    this.hourSwitch17 = nightSwitch;
    this.hourSwitch18 = speakTimeSwitch;
    this.hourSwitch19 = speakDateSwitch;
    this.hourSwitch2 = speakBatterySwitch;
    this.hourSwitch20 = speakAlarmSwitch;
    this.hourSwitch21 = speakWeatherSwitch;
    this.hourSwitch22 = speakNameSwitch;
    this.hourSwitch23 = speakVolumeSwitch;
    this.hourSwitch3 = ampmSwitch;
    this.hourSwitch4 = pmSwitch;
    this.hourSwitch5 = twelveHourSwitch;
    this.hourSwitch6 = showSecondsSwitch;
    this.hourSwitch7 = flashSwitch;
    this.hourSwitch8 = wakeLockSwitch;
    this.hourSwitch9 = alarmSwitch;
    this.beepOptionText = titleText;
    this.speechOptionText = summaryText;
    this.vibrateSwitch = voiceSwitch;
    this.vibrateOptionText = footerText;
    this.beepOption1 = radioChoice01;
    this.beepOption2 = radioChoice02;
    this.beepOption3 = radioChoice03;
    this.speechPatternOption1 = radioChoice04;
    this.speechPatternOption2 = radioChoice05;
    this.speechPatternOption3 = radioChoice06;
    this.speechPatternOption4 = radioChoice07;
    this.intervalOption6 = radioChoice08;
    this.intervalOption5 = radioChoice09;
    this.intervalOption4 = radioChoice10;
    this.intervalOption3 = radioChoice11;
    this.intervalOption2 = radioChoice12;
    this.intervalOption1 = radioChoice13;
    this.intervalOption7 = radioChoice14;
    this.fridayChip = chip01;
    this.mondayChip = chip02;
    this.saturdayChip = chip03;
    this.sundayChip = chip04;
    this.thursdayChip = chip05;
    this.tuesdayChip = chip06;
    this.wednesdayChip = chip07;
    this.beepRadioGroup = firstGroup;
    this.speechPatternRadioGroup = secondGroup;
    this.intervalRadioGroup = thirdGroup;
  }

  public static final int DEFAULT_FLAG = 0;

  public final SwitchMaterial hourSwitch0;

  public final SwitchMaterial hourSwitch1;

  public final SwitchMaterial hourSwitch10;

  public final SwitchMaterial hourSwitch11;

  public final SwitchMaterial hourSwitch12;

  public final SwitchMaterial hourSwitch13;

  public final SwitchMaterial hourSwitch14;

  public final SwitchMaterial hourSwitch15;

  public final SwitchMaterial hourSwitch16;

  public final SwitchMaterial hourSwitch17;

  public final SwitchMaterial hourSwitch18;

  public final SwitchMaterial hourSwitch19;

  public final SwitchMaterial hourSwitch2;

  public final SwitchMaterial hourSwitch20;

  public final SwitchMaterial hourSwitch21;

  public final SwitchMaterial hourSwitch22;

  public final SwitchMaterial hourSwitch23;

  public final SwitchMaterial hourSwitch3;

  public final SwitchMaterial hourSwitch4;

  public final SwitchMaterial hourSwitch5;

  public final SwitchMaterial hourSwitch6;

  public final SwitchMaterial hourSwitch7;

  public final SwitchMaterial hourSwitch8;

  public final SwitchMaterial hourSwitch9;

  public final MaterialTextView beepOptionText;

  public final MaterialTextView speechOptionText;

  public final SwitchMaterial vibrateSwitch;

  public final MaterialTextView vibrateOptionText;

  public final MaterialRadioButton beepOption1;

  public final MaterialRadioButton beepOption2;

  public final MaterialRadioButton beepOption3;

  public final MaterialRadioButton speechPatternOption1;

  public final MaterialRadioButton speechPatternOption2;

  public final MaterialRadioButton speechPatternOption3;

  public final MaterialRadioButton speechPatternOption4;

  public final MaterialRadioButton intervalOption6;

  public final MaterialRadioButton intervalOption5;

  public final MaterialRadioButton intervalOption4;

  public final MaterialRadioButton intervalOption3;

  public final MaterialRadioButton intervalOption2;

  public final MaterialRadioButton intervalOption1;

  public final MaterialRadioButton intervalOption7;

  public final Chip fridayChip;

  public final Chip mondayChip;

  public final Chip saturdayChip;

  public final Chip sundayChip;

  public final Chip thursdayChip;

  public final Chip tuesdayChip;

  public final Chip wednesdayChip;

  public final RadioGroup beepRadioGroup;

  public final RadioGroup speechPatternRadioGroup;

  public final RadioGroup intervalRadioGroup;

  /**
   * Plain field with no change notification of its own. Assigning it directly skips whatever
   * marking and rebinding setViewModel performs.
   */
  public HourlySettingsViewModel viewModel;

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(HourlySettingsViewModel viewModel);

  public static AbstractOptionsBinding bind(View view) {
    return (AbstractOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clock_alerts);
  }
}
