// Stands in for the androidx data binding runtime, written from its callers: listeners of a SeekBar.
package androidx.databinding.adapters;

import android.widget.SeekBar;

import androidx.databinding.InverseBindingListener;

public class SeekBarBindingAdapter {
  /** Sets one listener calling the given callbacks; attrChanged hears of every progress change. */
  public static void setOnSeekBarChangeListener(SeekBar view, OnStartTrackingTouch start,
      OnStopTrackingTouch stop, OnProgressChanged progressChanged, InverseBindingListener attrChanged) {
    if (start == null && stop == null && progressChanged == null && attrChanged == null) {
      view.setOnSeekBarChangeListener(null);
      return;
    }
    view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progressChanged != null) {
          progressChanged.onProgressChanged(seekBar, progress, fromUser);
        }
        if (attrChanged != null) {
          attrChanged.onChange();
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        if (start != null) {
          start.onStartTrackingTouch(seekBar);
        }
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (stop != null) {
          stop.onStopTrackingTouch(seekBar);
        }
      }
    });
  }

  public interface OnStartTrackingTouch {
    void onStartTrackingTouch(SeekBar seekBar);
  }

  public interface OnStopTrackingTouch {
    void onStopTrackingTouch(SeekBar seekBar);
  }

  public interface OnProgressChanged {
    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
  }
}
