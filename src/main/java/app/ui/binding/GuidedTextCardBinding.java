/*
 * Concrete binding for a guided card whose layout binds no variables. The constructor collects the
 * card and its three child views into a four-slot array, hands them to GuidedCardBinding and
 * schedules one pass, and that pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.card.MaterialCardView;

public class GuidedTextCardBinding extends GuidedCardBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 3 of a 4-entry bindings array. The root card is slot 0 and is passed as
    // cardView.
    VIEW_IDS.put(R.id.guideline, 1);
    VIEW_IDS.put(R.id.linearLayout, 2);
    VIEW_IDS.put(R.id.textView, 3);
  }

  public GuidedTextCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private GuidedTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline) bindings[1], (LinearLayout) bindings[2],
        (MaterialCardView) bindings[0], (TextView) bindings[3]);
    // Clears the card's binding tag, which mapBindings has already used to place the card in slot
    // 0.
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change ever requests a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
