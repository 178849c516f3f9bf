/*
 * Sends debug, info and error messages to Logcat under one fixed tag, so every line from the app
 * can be filtered together.
 */
package common.log;

import android.util.Log;

/**
 * The app's log calls, written to android.util.Log under one tag.
 */
public final class AppLogger {
    private static final String TAG = "SClock";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
