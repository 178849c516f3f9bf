/*
 * Concrete binding for the share actions card, whose layout binds no variables. The constructor
 * maps the card into slot 0 and six action views into slots 1 to 6, and passes the six views to
 * ActionRowsBaseBinding. It keeps the card itself and schedules one pass that only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.card.MaterialCardView;

public class ShareActionsBinding extends ActionRowsBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public final MaterialCardView cardView;
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers differ from the base constructor's parameter order: bindings[2], [4], [6], [5],
    // [3] and [1] go in as playstore icon, rate icon, share icon, email row, rate row and share
    // row.
    VIEW_IDS.put(R.id.ll_action_share, 1);
    VIEW_IDS.put(R.id.icon_action_playstore, 2);
    VIEW_IDS.put(R.id.ll_action_rate_us, 3);
    VIEW_IDS.put(R.id.icon_action_rate_us, 4);
    VIEW_IDS.put(R.id.ll_action_email, 5);
    VIEW_IDS.put(R.id.icon_action_share, 6);
  }

  public ShareActionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private ShareActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[3],
        (LinearLayout) bindings[1]);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
