/*
 * Data-binding implementation that shows or hides the root card according to the cardVisible flag
 * of a HomeViewModel. setViewModel stores the model, raises a dirty bit and requests a rebind.
 * executeBindings then reads and clears the dirty bits under the lock and applies the visibility
 * outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;
import com.tordara.speaking.sclock.free.R;
import com.google.android.material.card.MaterialCardView;

public class VisibilityCardBindingImpl extends CardSelectionBinding {

   // Maps view ids to their index in the bindings array.
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 marks a new view model and bit 2 marks invalidateAll, so the mask 3 means "either".
    * Bits 4 and 8 are set during execution to record whether the card was hidden or shown.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.guideline, 1);
      sViewsWithIds.put(R.id.linearLayout, 2);
      sViewsWithIds.put(R.id.textView, 3);
   }

   public VisibilityCardBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private VisibilityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Guideline)bindings[1], (LinearLayout)bindings[2], (MaterialCardView)bindings[0], (TextView)bindings[3]);
      this.cardView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the flags together under the lock means a setViewModel that arrives
         // during execution leaves its bit for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      HomeViewModel viewModel = this.viewModel;
      // Visibility defaults to VISIBLE, but the setter below runs only when bit 1 or bit 2 is set,
      // and in that case this value is always recomputed.
      int cardVisibility = View.VISIBLE;
      long viewModelFlags = dirtyFlags & 3L;
      if (viewModelFlags != 0L) {
         boolean cardVisible;
         // A null view model counts as "not visible", so the card is GONE until a model is set.
         if (viewModel != null) {
            cardVisible = viewModel.cardVisible;
         } else {
            cardVisible = false;
         }
         if (viewModelFlags != 0L) {
            // With cardVisible false, flags 1 become 1 | 4 = 5, and the visibility is GONE.
            dirtyFlags |= cardVisible ? 8L : 4L;
         }
         if (!cardVisible) {
            cardVisibility = View.GONE;
         }
      }
      // Bit 1 or bit 2 set is the only case in which the card's visibility is written, so a pass
      // with no relevant changes leaves the view alone.
      if ((dirtyFlags & 3L) != 0L) {
         this.cardView.setVisibility(cardVisibility);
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(HomeViewModel viewModel) {
      // The field is assigned before the dirty bit is raised, so the next executeBindings reads
      // the new model.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      // Observers of property id 1 are told of the change, and requestRebind schedules
      // executeBindings to apply it.
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }
}
