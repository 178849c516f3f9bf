/*
 * Builds one instance lazily from a creator function and hands it back on every later call. A
 * volatile read serves calls once the value exists. A synchronized re-check keeps threads racing
 * on the first call from each running the creator.
 */
package app.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates its value once from the first argument passed in, then keeps returning it.
 */
public class SynchronizedLazy<T, A> {
    public Function1<? super A, ? extends T> initializer;
    public volatile T value;

    public SynchronizedLazy(Function1<? super A, ? extends T> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        initializer = creator;
    }

    public final T getInstance(A arg) {
        T result;
        if ((result = value) != null) {
            return result;
        } else {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value after
                // the unsynchronized check.
                if ((result = value) == null) {
                    Function1<? super A, ? extends T> creator = initializer;
                    Intrinsics.checkNotNull(creator);
                    result = creator.invoke(arg);
                    value = result;
                    // Dropping the creator lets it and whatever it captures be collected;
                    // arguments of later calls are ignored.
                    initializer = null;
                }
            }
            return result;
        }
    }
}
