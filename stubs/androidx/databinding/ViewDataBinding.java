// Stands in for the androidx data binding runtime, written from its callers: the base of every binding class.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Holds the root view, observes LiveData fields with the lifecycle owner and runs executeBindings
 * on the main thread when something changed.
 */
public abstract class ViewDataBinding {

  /** Per binding slot: names, target slots and layout ids of the layouts included directly in that slot's view. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }
  }

  private final View root;
  private final LiveDataListener[] liveDataListeners;
  private LifecycleOwner lifecycleOwner;
  private ViewDataBinding containingBinding;
  private boolean pendingRebind;
  private boolean executing;
  private boolean registering;

  /**
   * The binding component is dropped and the calling thread is not checked, unlike the androidx
   * constructor, which keeps the component and throws when the thread has no Looper.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
    this.liveDataListeners = new LiveDataListener[localFieldCount];
  }

  protected abstract void executeBindings();

  /** Returns true when the change of the observed field makes a rebind necessary. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  public View getRoot() {
    return root;
  }

  /** No caller registers property callbacks, so there is nobody to notify. */
  public void notifyPropertyChanged(int fieldId) {
  }

  /** Makes the included binding rebind through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  /** Posts executePendingBindings to the main thread once; an included binding asks its container. */
  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    // The rebind is posted with a Handler whatever the lifecycle owner's state. The androidx class
    // instead waits until the owner is at least started and schedules through Choreographer frames
    // on newer platforms.
    new Handler(Looper.getMainLooper()).post(() -> {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      executePendingBindings();
    });
  }

  /** Runs the pending bindings now; an included binding runs them through its container unless that is already running. */
  public void executePendingBindings() {
    if (containingBinding != null && !containingBinding.executing) {
      containingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executing = true;
    try {
      executeBindings();
    } finally {
      executing = false;
    }
  }

  /** With setLifecycleOwner, lets Kotlin write binding.lifecycleOwner = owner. */
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (this.lifecycleOwner == lifecycleOwner) {
      return;
    }
    this.lifecycleOwner = lifecycleOwner;
    for (LiveDataListener listener : liveDataListeners) {
      if (listener != null) {
        listener.liveData.removeObserver(listener);
        if (lifecycleOwner != null) {
          listener.liveData.observe(lifecycleOwner, listener);
        }
      }
    }
  }

  /**
   * Observes liveData in slot localFieldId instead of the slot's previous LiveData (null just drops
   * it). Without a lifecycle owner the observing starts when setLifecycleOwner gives one.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
    LiveDataListener old = liveDataListeners[localFieldId];
    if (old != null) {
      if (old.liveData == liveData) {
        return false;
      }
      old.liveData.removeObserver(old);
      liveDataListeners[localFieldId] = null;
    }
    if (liveData == null) {
      return old != null;
    }
    LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
    liveDataListeners[localFieldId] = listener;
    if (lifecycleOwner != null) {
      // The value observe() delivers at once is the one executeBindings is reading right now.
      registering = true;
      try {
        liveData.observe(lifecycleOwner, listener);
      } finally {
        registering = false;
      }
    }
    return true;
  }

  /**
   * The inner class holds its binding strongly, whereas the androidx listener reaches its binding
   * through a weak reference.
   */
  private final class LiveDataListener implements Observer<Object> {
    final int localFieldId;
    final LiveData<?> liveData;

    LiveDataListener(int localFieldId, LiveData<?> liveData) {
      this.localFieldId = localFieldId;
      this.liveData = liveData;
    }

    @Override
    public void onChanged(Object value) {
      if (!registering && onFieldChange(localFieldId, liveData, 0)) {
        requestRebind();
      }
    }
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  /** Creates the binding class of layoutId for view, whose layout must be that layout. */
  public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBinderMapperImpl.getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Walks the tree under root and fills the slots: root tagged "layout/..._0" is slot 0, a view
   * tagged "binding_N" slot N, a view whose id is in viewsWithIds that slot; a layout included
   * directly in a slot's view group is bound through the mapper and its binding fills the slot
   * that includes gives it.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    Object tag = view.getTag();
    int index = -1;
    // The root always takes slot 0 in this stub, while the androidx class reads the slot number
    // after the last underscore of the root's tag.
    if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
      index = 0;
    } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
      index = Integer.parseInt(((String) tag).substring("binding_".length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) {
        bindings[idIndex] = view;
      }
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = index >= 0 && includes != null ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int included = includedNames == null ? -1 : indexOfInclude(includedNames, child.getTag());
      if (included >= 0) {
        bindings[includes.indexes[index][included]] =
            bind(bindingComponent, child, includes.layoutIds[index][included]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The position in names of the layout whose root carries tag "layout/<name>_0", or -1. */
  private static int indexOfInclude(String[] names, Object tag) {
    // Only single-root includes tagged _0 are matched here; the androidx class also binds merge
    // layouts whose several roots carry _0, _1 and further tags.
    if (!(tag instanceof String) || !((String) tag).startsWith("layout") || !((String) tag).endsWith("_0")) {
      return -1;
    }
    String tagText = (String) tag;
    String name = tagText.substring(tagText.indexOf('/') + 1, tagText.length() - 2);
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }
}
