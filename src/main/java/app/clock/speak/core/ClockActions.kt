/*
 * Builds one shared IntentFilter for the three clock actions. The update action is also sent as a
 * literal string by SettingsFragment and the home power switch, so all the strings must match
 * exactly.
 */
package app.clock.speak.core

import android.content.Intent
import android.content.IntentFilter

/**
 * The broadcasts BackgroundService listens to: the minute tick, the speak-time action (widget
 * button) and the update action (home screen power switch).
 */
object ClockActions {
    val intentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        addAction("com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.TIME")
        addAction("com.tordara.speaking.sclock.free.action.CLOCK.EVENT.UPDATE")
    }
}
