// Stands in for the androidx data binding runtime, written from its callers: two-way binding callback.
package androidx.databinding;

/** Told by an adapter that the user changed a two-way bound view attribute. */
public interface InverseBindingListener {
  void onChange();
}
