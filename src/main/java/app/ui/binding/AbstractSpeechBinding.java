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
 * Base binding for the speech settings layout. It exposes selected views as final fields and holds
 * the settings view model.
 */
public abstract class AbstractSpeechBinding extends ViewDataBinding {
  /**
   * Arguments are positional and several share a type, so a reordered call still compiles but
   * binds the wrong view.
   */
  public AbstractSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioEleven, RadioButton radioEight, RadioButton radioFour,
      MaterialRadioButton radioNineteen, MaterialRadioButton radioFive,
      RadioGroup radioGroupPrimary, RadioGroup radioGroupSecondary, MaterialTextView labelTitle1,
      AppCompatTextView rowLabel1, AppCompatImageView rowIcon1,
      AppCompatTextView rowValue1, AppCompatTextView rowLabel2,
      AppCompatImageView rowIcon2, AppCompatTextView rowValue2,
      AppCompatTextView rowLabel3, AppCompatImageView rowIcon3,
      AppCompatTextView rowValue3, SwitchMaterial speechSwitch,
      AppCompatTextView labelValue, AppCompatImageView valueIcon,
      AppCompatTextView labelUnit, SwitchMaterial startSwitch, SwitchMaterial endSwitch,
      MaterialTextView labelHint, AppCompatTextView rowLabel4,
      AppCompatImageView rowIcon4, AppCompatTextView rowValue4,
      AppCompatTextView rowLabel5, AppCompatImageView rowIcon5,
      AppCompatTextView rowValue5, SwitchMaterial switchItem,
      ConstraintLayout mainLayoutItem, AppCompatTextView rowLabel6,
      AppCompatImageView rowIcon6, AppCompatTextView rowValue6,
      AppCompatTextView rowLabel7, AppCompatImageView rowIcon7,
      AppCompatTextView rowValue7, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow position, not parameter names: radioEleven becomes radioOne, radioEight
    // becomes radioTwo, radioFour becomes radioThree and radioNineteen becomes radioFour. Keep
    // this mapping when adding parameters.
    this.radioOne = radioEleven;
    this.radioTwo = radioEight;
    this.radioThree = radioFour;
    this.radioFour = radioNineteen;
    this.radioFive = radioFive;
    this.primaryGroup = radioGroupPrimary;
    this.secondaryGroup = radioGroupSecondary;
    this.titleText = labelTitle1;
    this.valueText = labelValue;
    this.unitText = labelUnit;
    this.mainSwitch = speechSwitch;
    this.startSwitch = startSwitch;
    this.endSwitch = endSwitch;
    this.hintText = labelHint;
    // switchItem is exposed as enableSwitch, mainLayoutItem as contentLayout and seekBar as
    // volumeSeekBar.
    this.enableSwitch = switchItem;
    this.contentLayout = mainLayoutItem;
    this.volumeSeekBar = seekBar;
  }

  public static final int DEFAULT_FLAG = 0;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final MaterialRadioButton radioFour;

  public final MaterialRadioButton radioFive;

  public final RadioGroup primaryGroup;

  public final RadioGroup secondaryGroup;

  public final MaterialTextView titleText;

  public final SwitchMaterial mainSwitch;

  public final AppCompatTextView valueText;

  public final AppCompatTextView unitText;

  public final SwitchMaterial startSwitch;

  public final SwitchMaterial endSwitch;

  public final MaterialTextView hintText;

  public final SwitchMaterial enableSwitch;

  public final ConstraintLayout contentLayout;

  public final AppCompatSeekBar volumeSeekBar;

  public SettingsViewModel viewModel;

  public abstract void setViewModel(SettingsViewModel viewModel);
}
