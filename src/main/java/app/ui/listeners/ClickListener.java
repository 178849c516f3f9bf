/*
 * Click listener that forwards each click, together with a fixed integer id, to one shared
 * callback. This lets a single handler tell many views apart.
 */
package app.ui.listeners;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
   public final ClickCallback callback;
   public final int id;

   public ClickListener(ClickCallback callback, int id) {
      this.callback = callback;
      this.id = id;
   }

   @Override
   public void onClick(View view) {
      // The id given at construction, not the view's own resource id, is what the callback
      // receives.
      this.callback.onViewClick(this.id, view);
   }

   public interface ClickCallback {
      void onViewClick(int id, View view);
   }
}
