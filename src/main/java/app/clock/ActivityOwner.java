/*
 * Carries one MainActivity reference, fixed at construction, for code that needs the activity
 * later.
 */
package app.clock;

import com.tordara.speaking.sclock.MainActivity;

/**
 * Hands the main activity to the update listener.
 */
public class ActivityOwner {
    public final MainActivity activity;

    public ActivityOwner(MainActivity activity) {
        this.activity = activity;
    }
}
