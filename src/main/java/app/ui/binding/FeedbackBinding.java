/*
 * Concrete binding for the feedback form. It keeps the subject and message text fields in two-way
 * sync with the view model's subjectLive and messageLive, and forwards send-button clicks to the
 * view model's clickLive. A long of dirty bits records what changed: LiveData observers,
 * setViewModel and invalidateAll set bits under the object lock. executeBindings swaps the bits
 * out and rewrites only the views whose mask matches. Text the user types travels back through two
 * inverse listeners that write into the LiveData, and those writes then return as field changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.feedback.FeedbackViewModel;
import app.ui.listeners.ClickListener;

import com.tordara.speaking.sclock.free.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FeedbackBinding extends AbstractFeedbackBinding implements ClickListener.ClickCallback {
  /**
   * Maps view ids to slots 4 to 8 of the bindings array for views that have ids but no bound
   * expressions. Slots 0 to 3 hold the tagged bound views, with the send button at slot 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_feedback, 4);
    sViewsWithIds.put(R.id.label_feedback, 5);
    sViewsWithIds.put(R.id.viewLine1, 6);
    sViewsWithIds.put(R.id.feedbackSubject, 7);
    sViewsWithIds.put(R.id.feedbackMessage, 8);
  }

  // views
  public final ScrollView mboundView0;

  /**
   * Subject edit text in slot 1, two-way bound to subjectLive.
   */
  public final TextInputEditText mboundView1;

  /**
   * Message edit text in slot 2, two-way bound to messageLive.
   */
  public final TextInputEditText mboundView2;

  /**
   * Built once in the constructor with this binding as its callback and source id 1. It is
   * attached to the send button only on a full binding pass.
   */
  public final View.OnClickListener clickListener;

  public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a nine-slot array from the view tree, and the private constructor casts
    // each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8 and 7 are the message and subject input layouts and slot 3 is the send button. A
    // local field count of 2 reserves one observer slot for each LiveData.
    super(bindingComponent, root, 2, (TextInputLayout) bindings[8], (MaterialButton) bindings[3], (TextInputLayout) bindings[7], (AppCompatImageView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
    // The bound views' tags are cleared and the root is tagged with this binding, so a later
    // lookup of the same root returns this instance.
    this.sendButton.setTag(null);
    this.mboundView0 =  (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 =  (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 =  (TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener exists before invalidateAll sets the initial bit, so the first executeBindings
    // can attach it.
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * A pass is pending exactly when any dirty bit is set; this binding has no child bindings to
   * ask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 (value 8) is set alone. Both the 0xd and 0xe masks include it, so a full pass reads
      // both LiveData fields, sets both texts and installs the listeners that only this bit
      // triggers.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for subjectLive, 1 for
    // messageLive. Any other id is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubjectLive((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMessageLive((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSubjectLive(MutableLiveData<java.lang.String> ViewModelSubjectLive, int fieldId) {
    // A LiveData change arrives with fieldId 0. Setting bit 0 (0x1) limits the next pass to the
    // subject text, since 0x1 & 0xe is 0.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageLive(MutableLiveData<java.lang.String> ViewModelMessageLive, int fieldId) {
    // Bit 1 (0x2) limits the next pass to the message text: 0x2 & 0xd is 0, while 0x2 & 0xe is 2.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(app.ui.feedback.FeedbackViewModel ViewModel) {
    // Bit 2 (0x4) is in both 0xd and 0xe, so a new model refreshes both registrations and texts.
    // Passing null unregisters both observers and sets both texts to null.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4;
    }
    // Property-change listeners of this binding are notified under id 2 before the rebind is
    // scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a change that arrives while views
      // are being written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelSubjectLiveText = null;
    app.ui.feedback.FeedbackViewModel viewModel = this.viewModel;
    java.lang.String viewModelMessageLiveText = null;
    LiveData<java.lang.String> viewModelSubjectLive = null;
    MutableLiveData<java.lang.String> viewModelMessageLive = null;
    java.lang.String viewModelSubjectLiveGetValue = null;
    java.lang.String viewModelMessageLiveGetValue = null;

    // 0xf covers every bit. The view model was read once into a local, so both branches use the
    // same instance even if setViewModel runs meanwhile.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.subjectLive
                viewModelSubjectLive = viewModel.subjectLive;
            }
            // Registration runs even when the LiveData is null, which drops any observer on a
            // previous model's subjectLive. A non-null value is subscribed, and its later changes
            // reach onFieldChange as slot 0.
            updateLiveDataRegistration(0, viewModelSubjectLive);

            if (viewModelSubjectLive != null) {
                // read viewModel.subjectLive.getValue()
                viewModelSubjectLiveGetValue = viewModelSubjectLive.getValue();
            }

            // With a null view model or LiveData the subject text stays null.
            viewModelSubjectLiveText = viewModelSubjectLiveGetValue;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.messageLive
                viewModelMessageLive = viewModel.messageLive;
            }
            // The same registration for slot 1 and messageLive.
            updateLiveDataRegistration(1, viewModelMessageLive);

            if (viewModelMessageLive != null) {
                // read viewModel.messageLive.getValue()
                viewModelMessageLiveGetValue = viewModelMessageLive.getValue();
            }

            viewModelMessageLiveText = viewModelMessageLiveGetValue;
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only the initial bit (0x8) installs the click listener and the two text watchers, so
        // they are attached once per invalidateAll and not on each value change.
        this.sendButton.setOnClickListener(this.clickListener);
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, subjectWatcher);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, messageWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The library setter leaves the view alone when the text is unchanged, so when a typed
        // edit comes back from the LiveData the field is not rewritten.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelSubjectLiveText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageLiveText);
    }
  }

  // Publishes the id of the clicked view to the view model.
  @Override
  public final void onViewClick(int sourceId,android.view.View callbackArg) {
        // sourceId is not consulted. With no view model the click changes nothing; otherwise
        // clickLive receives the clicked view's id, here the send button's.
        final app.ui.feedback.FeedbackViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.clickLive.setValue(callbackArg.getId());
        }
  }
    /**
     * Runs after each edit of the subject field and copies its text into subjectLive, which sets
     * bit 0 for a pass that finds the text already equal. If the view model or its subjectLive is
     * null, the edit stays only in the view.
     */
    public InverseBindingListener subjectWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subjectLive.setValue(String)
            //         is viewModel.subjectLive.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = FeedbackBinding.this.mboundView1.getText().toString();
            java.lang.String viewModelSubjectLive = callbackArg_0;
            // viewModel
            app.ui.feedback.FeedbackViewModel viewModel = FeedbackBinding.this.viewModel;
            // viewModel.subjectLive
            MutableLiveData<java.lang.String> viewModelSubjectLive1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subjectLive != null
            boolean viewModelSubjectLiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubjectLive1 = viewModel.subjectLive;
                viewModelSubjectLiveJavaLangObjectNull = (viewModelSubjectLive1) != (null);
                if (viewModelSubjectLiveJavaLangObjectNull) {
                    viewModelSubjectLive1.setValue(viewModelSubjectLive);
                }
            }
        }
    };
    /**
     * Mirror of subjectWatcher for the message field and messageLive, with the same null handling.
     */
    public InverseBindingListener messageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageLive.setValue(String)
            //         is viewModel.messageLive.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = FeedbackBinding.this.mboundView2.getText().toString();
            // viewModel.messageLive
            MutableLiveData<java.lang.String> viewModelMessageLive = null;
            java.lang.String viewModelMessageLive1 = callbackArg_0;
            // viewModel
            app.ui.feedback.FeedbackViewModel viewModel = FeedbackBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messageLive != null
            boolean viewModelMessageLiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessageLive = viewModel.messageLive;
                viewModelMessageLiveJavaLangObjectNull = (viewModelMessageLive) != (null);
                if (viewModelMessageLiveJavaLangObjectNull) {
                    viewModelMessageLive.setValue(viewModelMessageLive1);
                }
            }
        }
    };
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.subjectLive
        flag 1 (0x2L): viewModel.messageLive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
