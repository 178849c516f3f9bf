// Stands in for the androidx data binding runtime, written from its callers: listeners of a RadioGroup.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
  /** Sets a listener that calls listener and then tells attrChange that the checked button changed. */
  public static void setListeners(RadioGroup view, RadioGroup.OnCheckedChangeListener listener,
      InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnCheckedChangeListener(listener);
      return;
    }
    view.setOnCheckedChangeListener((group, checkedId) -> {
      if (listener != null) {
        listener.onCheckedChanged(group, checkedId);
      }
      attrChange.onChange();
    });
  }
}
