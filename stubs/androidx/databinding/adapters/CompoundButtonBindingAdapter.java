// Stands in for the androidx data binding runtime, written from its callers: checked state of a CompoundButton.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
  /** Sets checked only when it differs, so no listener fires for an unchanged value. */
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }

  /** Sets a listener that calls listener and then tells attrChange that checked changed. */
  public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
      InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnCheckedChangeListener(listener);
      return;
    }
    view.setOnCheckedChangeListener((button, isChecked) -> {
      if (listener != null) {
        listener.onCheckedChanged(button, isChecked);
      }
      attrChange.onChange();
    });
  }
}
