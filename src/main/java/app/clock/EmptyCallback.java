/*
 * Supplies a do-nothing completion listener for ads initialization; the single shared NO_OP
 * instance can be passed wherever a callback is required.
 */
package app.clock;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyCallback implements OnInitializationCompleteListener {
    public static final EmptyCallback NO_OP = new EmptyCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // Result is ignored
    }
}
