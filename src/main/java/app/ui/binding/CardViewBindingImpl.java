/*
 * Data-binding implementation for a card layout that has no bound variables. It finds the card's
 * child views, registers itself on the root view, and tracks only whether a rebind is pending
 * through a dirty-flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.card.MaterialCardView;

public class CardViewBindingImpl extends CardViewBinding {

   // Maps view ids to their index in the bindings array.
   public static final SparseIntArray sViewsWithIds;
   /**
    * The starting value of -1 sets every bit, so hasPendingBindings reports true until the first
    * executeBindings call.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.guideline, 1);
      sViewsWithIds.put(R.id.linearLayout, 2);
      sViewsWithIds.put(R.id.textView, 3);
   }

   public CardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private CardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Guideline)bindings[1], (LinearLayout)bindings[2], (MaterialCardView)bindings[0], (TextView)bindings[3]);
      // Clearing the tag removes the layout marker that mapBindings used to find views, so the
      // marker is not left on the live view.
      this.cardView.setTag(null);
      // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
      // object from the root view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No variables are bound, so executing only marks the binding as clean.
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the "invalidate all" flag. requestRebind then schedules executeBindings.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
