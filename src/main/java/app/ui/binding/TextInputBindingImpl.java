/*
 * Concrete binding for the text input layout. It maps three slots from the root, keeps the root
 * ConstraintLayout, tags the root with this binding and schedules a pass. No field is observed, so
 * onFieldChange always returns false and executing only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordara.speaking.sclock.free.R;

public class TextInputBindingImpl extends TextInputBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    // The view with id textInputEditText is placed in slot 1, and the constructor passes that slot
    // as the TextInputLayout argument.
    sViewsWithIds.put(R.id.textInputEditText, 1);
    sViewsWithIds.put(R.id.autoCompleteTxt, 2);
  }

  public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root layout at 0 plus the two id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    // The root has no id entry in the table, so it is taken from slot 0 and kept in its own field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one pass needed after construction; executeBindings resets this to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
