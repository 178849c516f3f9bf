/*
 * Radio-group listener that adds a fixed position to each checked-change event, so one callback
 * can serve several groups, such as the rows of a list.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final OnRadioChangeCallback callback;
   public final int position;

   public RadioCheckListener(OnRadioChangeCallback callback, int position) {
      this.callback = callback;
      this.position = position;
   }

   @Override
   public void onCheckedChanged(RadioGroup group, int checkedId) {
      // The position is fixed at construction, and the group and checked id are passed on
      // unchanged.
      this.callback.onRadioChanged(this.position, group, checkedId);
   }

   public interface OnRadioChangeCallback {
      void onRadioChanged(int position, RadioGroup group, int checkedId);
   }
}
