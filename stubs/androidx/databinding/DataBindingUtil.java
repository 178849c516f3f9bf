// Stands in for the androidx data binding runtime, written from its callers: DataBindingUtil.
package androidx.databinding;

public class DataBindingUtil {
  /** The component handed to bindings when none is given; the app never sets one, so it is null. */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }
}
