/*
 * Works out once, at class load, whether the device runs below Android 8.0 (API level 26), and
 * exposes the answer as two static flags.
 */
package app.clock.settings;

import android.os.Build;

public final class VersionChecks {
   public static final VersionChecks instance = new VersionChecks();
   public static final boolean isBeforeOreo;
   public static final boolean isBeforeOreoChannel;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean notBefore = false;
      boolean before;
      if (sdkInt < Build.VERSION_CODES.O) {
         before = true;
      } else {
         before = false;
      }

      isBeforeOreo = before;
      before = notBefore;
      // This uses the same test as isBeforeOreo, so the two flags always hold the same value.
      if (sdkInt < Build.VERSION_CODES.O) {
         before = true;
      }

      isBeforeOreoChannel = before;
   }
}
