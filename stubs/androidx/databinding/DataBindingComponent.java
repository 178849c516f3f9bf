// Stands in for the androidx data binding runtime, written from its callers: the binding component type.
package androidx.databinding;

/** Passed through to the binding classes; this app defines no binding adapters of its own. */
public interface DataBindingComponent {
}
