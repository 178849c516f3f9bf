// Stand-in for Play Core's AppUpdateManager: never offers an update; it only keeps the registered listeners.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    /** The registered listeners; nothing here ever delivers an install state to them. */
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    /** How many times completeUpdate was called. */
    public int completeUpdateCalls;

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** There is never a downloaded update to install, so this only counts the call. */
    public void completeUpdate() {
        // The SDK's completeUpdate returns a Task and starts the install; this returns nothing.
        completeUpdateCalls++;
    }
}
