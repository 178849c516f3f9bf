/*
 * Abstract binding for the widget configuration screen. It stores six radio buttons, their group
 * and the current WidgetConfigViewModel for the implementation to bind. The description, icon and
 * label views are accepted but not kept. The model is installed through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.widget.config.WidgetConfigViewModel;

public abstract class WidgetConfigBindingBase extends ViewDataBinding {

  public final static int defaultVariant = 0;

  /**
   * Set by setViewModel and read both by each binding pass and by the radio callback. While it is
   * null, no button is checked and selections are ignored.
   */
  public WidgetConfigViewModel widgetConfigViewModel;

  public final RadioButton radioWidgetType1;

  public final RadioButton radioWidgetType2;

  public final RadioButton radioWidgetType3;

  public final RadioButton radioWidgetType4;

  public final RadioButton radioWidgetType5;

  public final RadioButton radioWidgetType6;

  /**
   * The group whose check changes drive the callback; the buttons inside it are set checked one by
   * one during binding.
   */
  public final RadioGroup widgetTypeGroup;

  public WidgetConfigBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioWidgetType1, RadioButton radioWidgetType2, RadioButton radioWidgetType3,
      RadioButton radioWidgetType4, RadioButton radioWidgetType5, RadioButton radioWidgetType6,
      RadioGroup widgetTypeGroup, AppCompatTextView widgetConfigDesc,
      AppCompatImageView widgetConfigIcon, AppCompatTextView widgetConfigLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioWidgetType1 = radioWidgetType1;
    this.radioWidgetType2 = radioWidgetType2;
    this.radioWidgetType3 = radioWidgetType3;
    this.radioWidgetType4 = radioWidgetType4;
    this.radioWidgetType5 = radioWidgetType5;
    this.radioWidgetType6 = radioWidgetType6;
    this.widgetTypeGroup = widgetTypeGroup;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(WidgetConfigViewModel viewModel);
}
