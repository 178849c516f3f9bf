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
    // Fields follow position, not parameter names: radioEleven becomes ringerModeNormal, radioEight
    // becomes ringerModeSilent, radioFour becomes ringerModeVibrate and radioNineteen becomes timeFormat12Hour. Keep
    // this mapping when adding parameters.
    this.ringerModeNormal = radioEleven;
    this.ringerModeSilent = radioEight;
    this.ringerModeVibrate = radioFour;
    this.timeFormat12Hour = radioNineteen;
    this.timeFormat24Hour = radioFive;
    this.primaryGroup = radioGroupPrimary;
    this.secondaryGroup = radioGroupSecondary;
    this.titleText = labelTitle1;
    this.notification_desc = labelValue;
    this.notification_label = labelUnit;
    this.notification = speechSwitch;
    this.extraHideAfter = startSwitch;
    this.extraHideBefore = endSwitch;
    this.hintText = labelHint;
    // switchItem is exposed as ringerMode, mainLayoutItem as ringerModeExtraHide and seekBar as
    // volume.
    this.ringerMode = switchItem;
    this.ringerModeExtraHide = mainLayoutItem;
    this.volume = seekBar;
  }

  public static final int DEFAULT_FLAG = 0;

  public final RadioButton ringerModeNormal;

  public final RadioButton ringerModeSilent;

  public final RadioButton ringerModeVibrate;

  public final MaterialRadioButton timeFormat12Hour;

  public final MaterialRadioButton timeFormat24Hour;

  public final RadioGroup primaryGroup;

  public final RadioGroup secondaryGroup;

  public final MaterialTextView titleText;

  public final SwitchMaterial notification;

  public final AppCompatTextView notification_desc;

  public final AppCompatTextView notification_label;

  public final SwitchMaterial extraHideAfter;

  public final SwitchMaterial extraHideBefore;

  public final MaterialTextView hintText;

  public final SwitchMaterial ringerMode;

  public final ConstraintLayout ringerModeExtraHide;

  public final AppCompatSeekBar volume;

  public SettingsViewModel viewModel;

  public abstract void setViewModel(SettingsViewModel viewModel);
}
