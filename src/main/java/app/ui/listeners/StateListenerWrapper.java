/*
 * Adapts the data-binding SeekBar progress callback to a StateTarget by passing each progress
 * change, with its seek bar and user flag, straight through.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class StateListenerWrapper implements SeekBarBindingAdapter.OnProgressChanged {
   public final StateTarget target;

   public StateListenerWrapper(StateTarget target, int sourceId) {
      this.target = target;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Every progress event reaches the target unchanged, whether or not the user caused it.
      this.target.onProgressChanged(seekBar, progress, fromUser);
   }

   public interface StateTarget {
      void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
   }
}
