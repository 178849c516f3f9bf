/*
 * Base binding for the hourly alert settings layout. It stores these views as final fields:
 * twenty-four hour switches, a vibrate switch, three option texts, three radio groups with their
 * buttons, and seven weekday chips. It also holds the hourly settings view model. A concrete
 * subclass hands every view to the long positional constructor and attaches the model through
 * setViewModel. bind maps a view inflated from the clock alerts layout to its binding.
 */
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
 * Every view field is final and set once in the constructor, so callers can read them right after
 * construction but cannot swap a view later. Only viewModel changes after that.
 */
public abstract class AbstractOptionsBinding extends ViewDataBinding {
  /**
   * Arguments are positional and many share a type. Swapping two SwitchMaterial or two
   * MaterialRadioButton arguments still compiles but wires the wrong view. Keep the order exactly
   * as passed: intervalOption7 comes after rowValue6, not after intervalOption1.
   */
  public AbstractOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, SwitchMaterial hourSwitch0, SwitchMaterial hourSwitch1,
      SwitchMaterial hourSwitch10, SwitchMaterial hourSwitch11, SwitchMaterial hourSwitch12,
      SwitchMaterial hourSwitch13, SwitchMaterial hourSwitch14, SwitchMaterial hourSwitch15,
      SwitchMaterial hourSwitch16, SwitchMaterial hourSwitch17, SwitchMaterial hourSwitch18,
      SwitchMaterial hourSwitch19, SwitchMaterial hourSwitch2,
      SwitchMaterial hourSwitch20, SwitchMaterial hourSwitch21,
      SwitchMaterial hourSwitch22, SwitchMaterial hourSwitch23, SwitchMaterial hourSwitch3,
      SwitchMaterial hourSwitch4, SwitchMaterial hourSwitch5, SwitchMaterial hourSwitch6,
      SwitchMaterial hourSwitch7, SwitchMaterial hourSwitch8, SwitchMaterial hourSwitch9,
      AppCompatTextView rowLabel1, AppCompatImageView rowIcon1,
      AppCompatTextView rowValue1, MaterialTextView beepOptionText, AppCompatTextView rowLabel2,
      AppCompatImageView rowIcon2, AppCompatTextView rowValue2,
      AppCompatTextView rowLabel3, AppCompatImageView rowIcon3,
      AppCompatTextView rowValue3, MaterialTextView speechOptionText,
      AppCompatTextView rowLabel4, AppCompatImageView rowIcon4,
      AppCompatTextView rowValue4, SwitchMaterial vibrateSwitch, MaterialTextView vibrateOptionText,
      AppCompatTextView rowLabel5, AppCompatImageView rowIcon5,
      AppCompatTextView rowValue5, MaterialRadioButton beepOption1,
      MaterialRadioButton beepOption2, MaterialRadioButton beepOption3,
      MaterialRadioButton speechPatternOption1, MaterialRadioButton speechPatternOption2,
      MaterialRadioButton speechPatternOption3, MaterialRadioButton speechPatternOption4,
      MaterialRadioButton intervalOption6, MaterialRadioButton intervalOption5,
      MaterialRadioButton intervalOption4, MaterialRadioButton intervalOption3,
      MaterialRadioButton intervalOption2, MaterialRadioButton intervalOption1,
      AppCompatTextView rowLabel6, AppCompatImageView rowIcon6,
      AppCompatTextView rowValue6, MaterialRadioButton intervalOption7, Chip fridayChip, Chip mondayChip,
      Chip saturdayChip, Chip sundayChip, Chip thursdayChip, Chip tuesdayChip, Chip wednesdayChip, RadioGroup beepRadioGroup,
      RadioGroup speechPatternRadioGroup, RadioGroup intervalRadioGroup) {
    // The superclass is set up first with the binding component, root view and number of
    // observable local fields. Only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each hour switch field takes the argument of the same name. The assignments follow the
    // parameter order, in which hour 2 comes after 19 and hour 3 after 23, so match by name when
    // adding or removing a switch.
    this.hourSwitch0 = hourSwitch0;
    this.hourSwitch1 = hourSwitch1;
    this.hourSwitch10 = hourSwitch10;
    this.hourSwitch11 = hourSwitch11;
    this.hourSwitch12 = hourSwitch12;
    this.hourSwitch13 = hourSwitch13;
    this.hourSwitch14 = hourSwitch14;
    this.hourSwitch15 = hourSwitch15;
    this.hourSwitch16 = hourSwitch16;
    this.hourSwitch17 = hourSwitch17;
    this.hourSwitch18 = hourSwitch18;
    this.hourSwitch19 = hourSwitch19;
    this.hourSwitch2 = hourSwitch2;
    this.hourSwitch20 = hourSwitch20;
    this.hourSwitch21 = hourSwitch21;
    this.hourSwitch22 = hourSwitch22;
    this.hourSwitch23 = hourSwitch23;
    this.hourSwitch3 = hourSwitch3;
    this.hourSwitch4 = hourSwitch4;
    this.hourSwitch5 = hourSwitch5;
    this.hourSwitch6 = hourSwitch6;
    this.hourSwitch7 = hourSwitch7;
    this.hourSwitch8 = hourSwitch8;
    this.hourSwitch9 = hourSwitch9;
    // The beep, speech and vibrate texts and the vibrate switch come between the hour switches and
    // the radio buttons in the parameter list.
    this.beepOptionText = beepOptionText;
    this.speechOptionText = speechOptionText;
    this.vibrateSwitch = vibrateSwitch;
    this.vibrateOptionText = vibrateOptionText;
    // Three beep options and four speech pattern options, assigned in ascending order as passed.
    this.beepOption1 = beepOption1;
    this.beepOption2 = beepOption2;
    this.beepOption3 = beepOption3;
    this.speechPatternOption1 = speechPatternOption1;
    this.speechPatternOption2 = speechPatternOption2;
    this.speechPatternOption3 = speechPatternOption3;
    this.speechPatternOption4 = speechPatternOption4;
    // Interval options 6 down to 1 are assigned in descending order, matching the order in which
    // the arguments arrive.
    this.intervalOption6 = intervalOption6;
    this.intervalOption5 = intervalOption5;
    this.intervalOption4 = intervalOption4;
    this.intervalOption3 = intervalOption3;
    this.intervalOption2 = intervalOption2;
    this.intervalOption1 = intervalOption1;
    this.intervalOption7 = intervalOption7;
    // The seven weekday chips are passed and stored in alphabetical order of day name, Friday
    // first, not in calendar order.
    this.fridayChip = fridayChip;
    this.mondayChip = mondayChip;
    this.saturdayChip = saturdayChip;
    this.sundayChip = sundayChip;
    this.thursdayChip = thursdayChip;
    this.tuesdayChip = tuesdayChip;
    this.wednesdayChip = wednesdayChip;
    // The three radio groups are the final constructor arguments, so a new parameter added before
    // them shifts none of the earlier positions.
    this.beepRadioGroup = beepRadioGroup;
    this.speechPatternRadioGroup = speechPatternRadioGroup;
    this.intervalRadioGroup = intervalRadioGroup;
  }

  public static final int DEFAULT_FLAG = 0;

  /**
   * Twenty-four hour switches, suffixed 0 to 23 with no gaps. There is no array over them, so code
   * that walks them by number must name each field.
   */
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

  /**
   * hourSwitch2 is declared after hourSwitch19, following the same textual order as the
   * constructor parameters.
   */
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

  /**
   * The vibrate switch is the only SwitchMaterial field outside the hour set.
   */
  public final SwitchMaterial vibrateSwitch;

  public final MaterialTextView vibrateOptionText;

  public final MaterialRadioButton beepOption1;

  public final MaterialRadioButton beepOption2;

  public final MaterialRadioButton beepOption3;

  public final MaterialRadioButton speechPatternOption1;

  public final MaterialRadioButton speechPatternOption2;

  public final MaterialRadioButton speechPatternOption3;

  public final MaterialRadioButton speechPatternOption4;

  /**
   * Declared in descending order to match the constructor; intervalOption7 comes after
   * intervalOption1 below.
   */
  public final MaterialRadioButton intervalOption6;

  public final MaterialRadioButton intervalOption5;

  public final MaterialRadioButton intervalOption4;

  public final MaterialRadioButton intervalOption3;

  public final MaterialRadioButton intervalOption2;

  public final MaterialRadioButton intervalOption1;

  public final MaterialRadioButton intervalOption7;

  /**
   * The chip fields keep the alphabetical day order of the constructor.
   */
  public final Chip fridayChip;

  public final Chip mondayChip;

  public final Chip saturdayChip;

  public final Chip sundayChip;

  public final Chip thursdayChip;

  public final Chip tuesdayChip;

  public final Chip wednesdayChip;

  /**
   * Groups named for the beep, speech pattern and interval option sets.
   */
  public final RadioGroup beepRadioGroup;

  public final RadioGroup speechPatternRadioGroup;

  public final RadioGroup intervalRadioGroup;

  /**
   * Not final, and null until the subclass's setViewModel stores a model.
   */
  public HourlySettingsViewModel viewModel;

  /**
   * Left to the concrete binding, which decides how the model's data reaches these views.
   */
  public abstract void setViewModel(HourlySettingsViewModel viewModel);

  /**
   * Finds or creates the binding for a view inflated from the clock alerts layout, using the
   * default binding component. The cast throws ClassCastException if that layout's binding does
   * not extend this class.
   */
  public static AbstractOptionsBinding bind(View view) {
    return (AbstractOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clock_alerts);
  }
}
