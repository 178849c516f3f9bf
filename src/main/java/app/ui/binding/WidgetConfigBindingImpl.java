/*
 * Binds the widget configuration screen. Six radio buttons mirror the view model's widgetType
 * LiveData, and a RadioGroup listener writes the user's choice back. executeBindings copies and
 * clears mDirtyFlags under the lock, then observes widgetType as local field 0. It checks the
 * button whose number equals the value, unchecks the rest, and attaches mCallback1 to the group
 * only on a full invalidate. When a button is chosen, onRadioChanged sets widgetType to its number
 * from 1 to 6, saves it in the view model's SharedPreferences and stores the button id in
 * radioSelection. The LiveData change then comes back through onFieldChange as dirty bit 0x1.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.listeners.RadioCheckListener;
import app.widget.config.WidgetConfigViewModel;

import com.tordara.speaking.sclock.free.R;

import kotlin.jvm.internal.Intrinsics;

public class WidgetConfigBindingImpl extends WidgetConfigBindingBase implements RadioCheckListener.OnRadioChangeCallback {

  /**
   * Only the icon, label and description are found by id, in slots 8 to 10; slots 0 to 7 are not
   * in this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ScrollView mboundView0;
  /**
   * Created once in the constructor and attached to the group during the first full binding pass.
   */
  public final RadioGroup.OnCheckedChangeListener mCallback1;

  static {
    sViewsWithIds.put(R.id.widget_config_icon, 8);
    sViewsWithIds.put(R.id.widget_config_label, 9);
    sViewsWithIds.put(R.id.widget_config_desc, 10);
  }

  public WidgetConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: 0 the ScrollView, 1 the group, 2 to 7 the buttons, 8 to 10 the id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private WidgetConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, for the widgetType LiveData registered during binding.
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on each bound view once the slots are mapped.
    this.radioWidgetType1.setTag(null);
    this.radioWidgetType2.setTag(null);
    this.radioWidgetType3.setTag(null);
    this.radioWidgetType4.setTag(null);
    this.radioWidgetType5.setTag(null);
    this.radioWidgetType6.setTag(null);
    this.widgetTypeGroup.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Assigned before invalidateAll, so the pending full pass has a listener to attach.
    this.mCallback1 = new app.ui.listeners.RadioCheckListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. It satisfies both the 0x7 mask for checked states and
        // the 0x4 test for attaching the listener.
        mDirtyFlags = 0x4L;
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
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the widgetType LiveData; no other local field exists.
        return onChangeWidgetConfigViewModelWidgetType((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWidgetConfigViewModelWidgetType(androidx.lifecycle.MutableLiveData WidgetConfigViewModelWidgetType, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
        synchronized(this) {
                // 0x1 falls within the 0x7 mask, so a value change refreshes the checked states
                // but does not re-attach the listener.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.widget.config.WidgetConfigViewModel widgetConfigViewModel = this.widgetConfigViewModel;
    boolean widgetTypeIs1;
    boolean widgetTypeIs2;
    boolean widgetTypeIs3;
    boolean widgetTypeIs4;
    boolean widgetTypeIs5;
    boolean widgetTypeIs6;

    // 0x7 covers a widgetType change, a new model and a full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {
        // read widgetConfigViewModel.widgetType
        LiveData widgetConfigViewModelWidgetType = null;
        if (widgetConfigViewModel != null) {
            widgetConfigViewModelWidgetType = widgetConfigViewModel.widgetType;
        }
        // Observes the current widgetType as local field 0, replacing any earlier registration; a
        // null model passes null and stops observing.
        updateLiveDataRegistration(0, widgetConfigViewModelWidgetType);
        // read safeUnbox(widgetConfigViewModel.widgetType.getValue())
        int widgetConfigViewModelWidgetTypeGetValue = safeUnbox(widgetConfigViewModelWidgetType != null ? (Integer) widgetConfigViewModelWidgetType.getValue() : null);
        widgetTypeIs1 = widgetConfigViewModelWidgetTypeGetValue == 1;
        widgetTypeIs4 = widgetConfigViewModelWidgetTypeGetValue == 4;
        widgetTypeIs3 = widgetConfigViewModelWidgetTypeGetValue == 3;
        widgetTypeIs2 = widgetConfigViewModelWidgetTypeGetValue == 2;
        widgetTypeIs5 = widgetConfigViewModelWidgetTypeGetValue == 5;
        widgetTypeIs6 = widgetConfigViewModelWidgetTypeGetValue == 6;
        if ((dirtyFlags & 0x7L) != 0) {
            // These branch bits only change the local copy of the flags, never mDirtyFlags.
            dirtyFlags |= widgetTypeIs1 ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= widgetTypeIs4 ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= widgetTypeIs3 ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= widgetTypeIs2 ? 0x4000L : 0x2000L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= widgetTypeIs5 ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= widgetTypeIs6 ? 0x1000L : 0x800L;
        }
    } else {
        // Placeholder values for the skipped branch; the checked-state block below is guarded by
        // the same mask, so they are not applied.
        widgetTypeIs6 = false;
        widgetTypeIs5 = false;
        widgetTypeIs1 = false;
        widgetTypeIs4 = false;
        widgetTypeIs3 = false;
        widgetTypeIs2 = false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The setChecked adapter skips a button already in the requested state, so rebinding does
        // not toggle buttons needlessly.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWidgetType1, widgetTypeIs1);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWidgetType2, widgetTypeIs2);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWidgetType3, widgetTypeIs3);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWidgetType4, widgetTypeIs4);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWidgetType5, widgetTypeIs5);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioWidgetType6, widgetTypeIs6);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full invalidate, so setViewModel (0x2) and value changes (0x1) leave the
        // listener already attached in place.
        androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.widgetTypeGroup, mCallback1, null);
    }
  }

    @Override
    public final void onRadioChanged(int sourceId, RadioGroup radioGroup, int i) {
        // Local copy of the model; while it is null the whole selection is ignored and nothing is
        // saved.
        WidgetConfigViewModel widgetConfigViewModel = this.widgetConfigViewModel;
        // widgetConfigViewModel != null
        boolean widgetConfigViewModelJavaLangObjectNull = false;

        widgetConfigViewModelJavaLangObjectNull = (widgetConfigViewModel) != (null);
        if (widgetConfigViewModelJavaLangObjectNull) {
          Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
          // Reacts only to the group with this id; i is the id of the newly checked button.
          if (radioGroup.getId() == R.id.radioGroupWidgetType) {
            // An id that matches none of the six leaves widgetType unchanged, but the current
            // value is still saved and i still goes into radioSelection.
            switch (i) {
              case R.id.radioBtnWidgetType1:
                widgetConfigViewModel.widgetType.setValue(1);
                break;
              case R.id.radioBtnWidgetType2:
                widgetConfigViewModel.widgetType.setValue(2);
                break;
              case R.id.radioBtnWidgetType3:
                widgetConfigViewModel.widgetType.setValue(3);
                break;
              case R.id.radioBtnWidgetType4:
                widgetConfigViewModel.widgetType.setValue(4);
                break;
              case R.id.radioBtnWidgetType5:
                widgetConfigViewModel.widgetType.setValue(5);
                break;
              case R.id.radioBtnWidgetType6:
                widgetConfigViewModel.widgetType.setValue(6);
                break;
            }
            // persist the selected widget type
            SharedPreferences prefs = widgetConfigViewModel.prefs;
            // Read back right after setValue, so it is normally the Integer just set. Example:
            // choosing button 4 stores 4 through putInt under "app_widget_type".
            Object value = widgetConfigViewModel.widgetType.getValue();
            SharedPreferences.Editor editor;

            // A null value takes the string branch, and SharedPreferences treats putString with
            // null as removing the key.
            if (value == null || value instanceof String) {
              editor = prefs.edit();
              Intrinsics.checkNotNullExpressionValue(editor, "editor");
              editor.putString("app_widget_type", (String)value);
            } else if (value instanceof Integer) {
              editor = prefs.edit();
              Intrinsics.checkNotNullExpressionValue(editor, "editor");
              editor.putInt("app_widget_type", (Integer)value);
            } else if (value instanceof Boolean) {
              editor = prefs.edit();
              Intrinsics.checkNotNullExpressionValue(editor, "editor");
              editor.putBoolean("app_widget_type", (Boolean)value);
            } else if (value instanceof Float) {
              editor = prefs.edit();
              Intrinsics.checkNotNullExpressionValue(editor, "editor");
              editor.putFloat("app_widget_type", (Float)value);
            } else if (value instanceof Long) {
              editor = prefs.edit();
              Intrinsics.checkNotNullExpressionValue(editor, "editor");
              editor.putLong("app_widget_type", (Long) value);
            } else {
              // Any other value type stops the save with an exception, so neither apply nor the
              // radioSelection update runs.
              throw new UnsupportedOperationException("Not yet implemented");
            }

            // apply commits in memory at once and writes to disk in the background.
            editor.apply();
            // radioSelection receives the checked button's view id, not the type number 1 to 6.
            widgetConfigViewModel.radioSelection.setValue(i);
          }
        }

    }
    @Override
  public void setViewModel(WidgetConfigViewModel ViewModel) {
      // Stored before the dirty bit is set, so the requested pass reads the new model.
      this.widgetConfigViewModel = ViewModel;
    synchronized(this) {
        // 0x2 refreshes the checked states and observation but not the group listener, which is
        // only attached under 0x4.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
