/*
 * Runs a started, unbound Android service that listens for clock broadcasts and turns each one
 * into a notification refresh and, when due, a spoken or beeped time alert. onCreate registers
 * ClockReceiver against ClockActions.intentFilter and builds the ServiceEventProcessorN that holds
 * every setting and helper the receiver uses, and onDestroy unregisters that same receiver. On
 * each broadcast the receiver reloads the preferences into the processor, formats the current
 * time, and shows or cancels the ongoing notification. It then passes the alert through ringer,
 * interval, power, weekday and hour checks in that order. Only when all of them pass does it wake
 * the screen, adjust volume, vibrate, beep and hand the composed sentence to TextToSpeechService.
 */
package com.tordara.speaking.sclock.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import app.clock.speak.core.ClockActions
import app.clock.Utility
import app.clock.alert.NotificationData
import app.clock.service.ServiceEventProcessorN
import app.clock.settings.VersionChecks
import com.tordara.speaking.sclock.free.R
import common.log.AppLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Calendar

public class BackgroundService : Service() {
    /**
     * Held in a field so that the object passed to unregisterReceiver in onDestroy is the same one
     * registered in onCreate.
     */
    private val clockReceiver: ClockReceiver = ClockReceiver()
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var serviceEventProcessor: ServiceEventProcessorN

    override fun onCreate() {
        super.onCreate()
        // Registered without a handler, so onReceive runs on the main thread. That thread is busy
        // with onCreate until it returns, so the processor below is assigned before the first
        // broadcast is handled.
        registerReceiver(clockReceiver, ClockActions.intentFilter)
        serviceEventProcessor = ServiceEventProcessorN(this)
    }

    /**
     * Returning null means clients cannot bind. The service only runs through start requests and
     * the registered receiver.
     */
    override fun onBind(intent: Intent): IBinder? = null

    private inner class ClockReceiver : BroadcastReceiver() {


        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored before any preference is read or any state on the processor
            // changes.
            intent ?: return

            //region Init

            serviceEventProcessor.weekDaysStatus[0] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_sunday", true)
            // Every broadcast reloads all settings from prefs, so a changed preference takes
            // effect on the next event without restarting the service. Days are stored Sunday
            // first at index 0, matching Calendar.DAY_OF_WEEK minus 1 used in the weekday check
            // below. A missing key counts as enabled.
            serviceEventProcessor.weekDaysStatus[1] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_monday", true)
            serviceEventProcessor.weekDaysStatus[2] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_tuesday", true)
            serviceEventProcessor.weekDaysStatus[3] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_wednesday", true)
            serviceEventProcessor.weekDaysStatus[4] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_thursday", true)
            serviceEventProcessor.weekDaysStatus[5] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_friday", true)
            serviceEventProcessor.weekDaysStatus[6] = serviceEventProcessor.prefs.getBoolean("hourly_week_day_saturday", true)

            // There is one flag per hour of the day, 0 through 23, keyed "alertTime" plus the hour
            // and enabled by default. The hour check below indexes this array with HOUR_OF_DAY.
            serviceEventProcessor.hoursOfTheDayStatus[0] = serviceEventProcessor.prefs.getBoolean("alertTime0", true)
            serviceEventProcessor.hoursOfTheDayStatus[1] = serviceEventProcessor.prefs.getBoolean("alertTime1", true)
            serviceEventProcessor.hoursOfTheDayStatus[2] = serviceEventProcessor.prefs.getBoolean("alertTime2", true)
            serviceEventProcessor.hoursOfTheDayStatus[3] = serviceEventProcessor.prefs.getBoolean("alertTime3", true)
            serviceEventProcessor.hoursOfTheDayStatus[4] = serviceEventProcessor.prefs.getBoolean("alertTime4", true)
            serviceEventProcessor.hoursOfTheDayStatus[5] = serviceEventProcessor.prefs.getBoolean("alertTime5", true)
            serviceEventProcessor.hoursOfTheDayStatus[6] = serviceEventProcessor.prefs.getBoolean("alertTime6", true)
            serviceEventProcessor.hoursOfTheDayStatus[7] = serviceEventProcessor.prefs.getBoolean("alertTime7", true)

            serviceEventProcessor.hoursOfTheDayStatus[8] = serviceEventProcessor.prefs.getBoolean("alertTime8", true)
            serviceEventProcessor.hoursOfTheDayStatus[9] = serviceEventProcessor.prefs.getBoolean("alertTime9", true)
            serviceEventProcessor.hoursOfTheDayStatus[10] = serviceEventProcessor.prefs.getBoolean("alertTime10", true)
            serviceEventProcessor.hoursOfTheDayStatus[11] = serviceEventProcessor.prefs.getBoolean("alertTime11", true)
            serviceEventProcessor.hoursOfTheDayStatus[12] = serviceEventProcessor.prefs.getBoolean("alertTime12", true)
            serviceEventProcessor.hoursOfTheDayStatus[13] = serviceEventProcessor.prefs.getBoolean("alertTime13", true)
            serviceEventProcessor.hoursOfTheDayStatus[14] = serviceEventProcessor.prefs.getBoolean("alertTime14", true)
            serviceEventProcessor.hoursOfTheDayStatus[15] = serviceEventProcessor.prefs.getBoolean("alertTime15", true)

            serviceEventProcessor.hoursOfTheDayStatus[16] = serviceEventProcessor.prefs.getBoolean("alertTime16", true)
            serviceEventProcessor.hoursOfTheDayStatus[17] = serviceEventProcessor.prefs.getBoolean("alertTime17", true)
            serviceEventProcessor.hoursOfTheDayStatus[18] = serviceEventProcessor.prefs.getBoolean("alertTime18", true)
            serviceEventProcessor.hoursOfTheDayStatus[19] = serviceEventProcessor.prefs.getBoolean("alertTime19", true)
            serviceEventProcessor.hoursOfTheDayStatus[20] = serviceEventProcessor.prefs.getBoolean("alertTime20", true)
            serviceEventProcessor.hoursOfTheDayStatus[21] = serviceEventProcessor.prefs.getBoolean("alertTime21", true)
            serviceEventProcessor.hoursOfTheDayStatus[22] = serviceEventProcessor.prefs.getBoolean("alertTime22", true)
            serviceEventProcessor.hoursOfTheDayStatus[23] = serviceEventProcessor.prefs.getBoolean("alertTime23", true)

            // Every-minute alerts are off unless set. Ignoring the ringer, vibration and the power
            // switch all default to on.
            serviceEventProcessor.everyMinuteEnabled = serviceEventProcessor.prefs.getBoolean("dev_en_time_min_event", false)
            // If no volume was saved, the processor's maxVolume is used as the default.
            serviceEventProcessor.volumeLevel = serviceEventProcessor.prefs.getInt("volume_level", serviceEventProcessor.maxVolume)
            serviceEventProcessor.ignoreRingerEnabled = serviceEventProcessor.prefs.getBoolean("switch_ignore_profile", true)
            serviceEventProcessor.vibrateOnAlert = serviceEventProcessor.prefs.getBoolean("hourly_vibrate", true)
            serviceEventProcessor.powerEnabled = serviceEventProcessor.prefs.getBoolean("is_power_enable", true)

            // Code 2 selects 24-hour time. Code 1, a missing key and any unknown code select
            // 12-hour time.
            when (serviceEventProcessor.prefs.getInt("clock_time_format", 1)) {
                1 -> serviceEventProcessor.isClockTime12H = true
                2 -> serviceEventProcessor.isClockTime12H = false
                else -> serviceEventProcessor.isClockTime12H = true
            }

            serviceEventProcessor.beepTimeInterval = serviceEventProcessor.prefs.getInt("hourly_beep_time_interval", 1)
            serviceEventProcessor.speechPattern = serviceEventProcessor.prefs.getInt("hourly_speech_pattern", 1)
            serviceEventProcessor.beepPattern = serviceEventProcessor.prefs.getInt("hourly_beep_pattern", 1)
            // Defaults come from VersionChecks, so the notification settings depend on the
            // platform version when the user has not set them.
            serviceEventProcessor.fullNotificationEnabled = serviceEventProcessor.prefs.getBoolean("show_full_notification", VersionChecks.isBeforeOreo)
            serviceEventProcessor.smallNotificationEnabled = serviceEventProcessor.prefs.getBoolean("show_small_notification", VersionChecks.isBeforeOreoChannel)

            //endregion

            //region Notification Update

            val c = Calendar.getInstance()
            // All text fields below come from this single Calendar snapshot, so hour, minute,
            // AM/PM and date stay consistent with each other.
            val hourOfDay = c.get(Calendar.HOUR_OF_DAY)
            val minutes = c.get(Calendar.MINUTE)

            // Maps the 24-hour hour to a localized part-of-day string. For example, 14 selects the
            // 13–17 afternoon string. HOUR_OF_DAY is always 0..23, so the empty else branch is
            // never reached.
            val dayInterval = when (hourOfDay) {
                0, 1, 2, 3, 4, 5 -> serviceEventProcessor.getService().resources.getString(R.string.day_interval_00_05_night)
                in 6..11 -> serviceEventProcessor.getService().resources.getString(R.string.day_interval_06_11_night)
                12 -> serviceEventProcessor.getService().resources.getString(R.string.day_interval_12_noon)
                in 13..17 -> serviceEventProcessor.getService().resources.getString(R.string.day_interval_13_17_afternoon)
                in 18..20 -> serviceEventProcessor.getService().resources.getString(R.string.day_interval_18_20_evening)
                in 21..23 -> serviceEventProcessor.getService().resources.getString(R.string.day_interval_21_23_night)
                else -> ""
            }

            // Calendar.HOUR gives 0..11 and HOUR_OF_DAY gives 0..23.
            val hour = if (serviceEventProcessor.isClockTime12H) c.get(Calendar.HOUR) else c.get(Calendar.HOUR_OF_DAY)
            val snHour = when {
                // In 12-hour mode, midnight and noon read as hour 0, so they become "12". For
                // example, 00:05 gives "12" with "am". In 24-hour mode, 0 stays "0".
                hour.toString() == "0" && serviceEventProcessor.isClockTime12H -> "12"
                else -> hour.toString()
            }
            // Pads single-digit minutes, so 7 becomes "07" and 42 stays "42".
            val snMinute = if (minutes < 10) "0$minutes" else minutes.toString()
            // Computed in both clock modes but only used in the 12-hour phrasings.
            val snAMPM = when (c.get(Calendar.AM_PM)) {
                Calendar.PM -> "pm"
                Calendar.AM -> "am"
                else -> ""
            }

            val snIntYear = c.get(Calendar.YEAR).toString()
            // Calendar.MONTH is 0-based (January = 0), so it indexes the month array directly.
            val snMonth = serviceEventProcessor.getService().resources.getStringArray(R.array.monthsOfYearFullName)[c.get(Calendar.MONTH)]
            val snDayOfMonth = c.get(Calendar.DAY_OF_MONTH).toString()
            // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 indexes a Sunday-first array. For
            // example, Wednesday = 4 selects index 3.
            val snDayOfWeek = serviceEventProcessor.getService().resources.getStringArray(R.array.daysOfWeekFullName)[c.get(Calendar.DAY_OF_WEEK) - 1]

            // Interval code from "hourly_beep_time_interval". For example, 3 matches minutes 0, 20
            // and 40, and 5 matches every ten minutes. An unknown code logs and never matches, so
            // only everyMinuteEnabled or an explicit speak request can trigger speech.
            val alertTimeInterval = when (serviceEventProcessor.beepTimeInterval) {
                1 -> minutes == 0
                2 -> minutes == 0 || minutes % 30 == 0
                3 -> minutes == 0 || minutes % 20 == 0
                4 -> minutes == 0 || minutes % 15 == 0
                5 -> minutes == 0 || minutes % 10 == 0
                6 -> minutes == 0 || minutes % 5 == 0
                else -> {
                    AppLogger.logError("::::alertTimeInterval -> else")
                    false
                }
            }

            // An alert slot forces the full notification on for this event, even if the user
            // disabled it. The next broadcast reloads the preference and overwrites this.
            if (alertTimeInterval) {
                serviceEventProcessor.fullNotificationEnabled = true
            }

            // Bundles the formatted time and date with the current notification switches for the
            // notification helper.
            val notificationData = NotificationData(dayInterval, snHour, snMinute, snAMPM, snIntYear, snMonth, snDayOfMonth, snDayOfWeek, serviceEventProcessor.isClockTime12H, serviceEventProcessor.fullNotificationEnabled, serviceEventProcessor.smallNotificationEnabled)

            try {
                if (serviceEventProcessor.fullNotificationEnabled) {
                    // Posts the builder's current notification under the fixed id 111206 and then
                    // updates it with this event's data.
                    serviceEventProcessor.notificationHelper.notificationManager.notify(111206, serviceEventProcessor.notificationHelper.builder.build())
                    serviceEventProcessor.notificationHelper.updateNotification(notificationData)
                } else {
                    // Cancelling the same id removes any notification left from an earlier event.
                    serviceEventProcessor.notificationHelper.notificationManager.cancel(111206)
                }
            } catch (e: Exception) {
                // Notification failures are only logged, so the alert logic below still runs.
                AppLogger.logError("Error: " + e.toString())
            }

            //endregion

            val ringerMode = serviceEventProcessor.audioManager.ringerMode
            // Silent and vibrate ringer modes block alerts only while ignoreRingerEnabled
            // ("switch_ignore_profile") is false. When it is true, the alert goes ahead and the
            // ringer volume is overridden further down.
            if ((ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) && !serviceEventProcessor.ignoreRingerEnabled) {
                AppLogger.logInfo("::::Alerts Disabled -> " + "Your phone might be in Silent or Vibrate mode")
            } else {

                // Reset on every event so that a previous speak request does not carry over into a
                // scheduled alert.
                serviceEventProcessor.isSpeakRequest = false
                // Alert on the configured interval or on an explicit speak request
                var shouldAlert = alertTimeInterval
                // This action asks for the time to be spoken now. It bypasses the interval check,
                // and later steps use isSpeakRequest to skip vibration and beeps.
                if (intent.action == "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.TIME") {
                    serviceEventProcessor.isSpeakRequest = true
                    shouldAlert = true
                }

                // everyMinuteEnabled ("dev_en_time_min_event") lets every received broadcast through,
                // even off the configured interval.
                if (shouldAlert || serviceEventProcessor.everyMinuteEnabled) {

                    // powerEnabled ("is_power_enable") works as the app-wide on switch. When it
                    // is off, nothing below runs.
                    if (!serviceEventProcessor.powerEnabled) {
                        AppLogger.logInfo("::::Alerts Disabled -> App Power Switch is Disabled")
                    } else {

                        // Calendar's 1..7 weekday minus 1 lines up with weekDaysStatus, where
                        // Sunday is 0.
                        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                        if (!serviceEventProcessor.weekDaysStatus[dayOfWeek - 1]) {
                            AppLogger.logInfo("::::Alerts Disabled -> Day of week skipped [ $snDayOfWeek ] ")
                        } else {

                            val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                            // HOUR_OF_DAY 0..23 indexes the 24 hour flags loaded at the top.
                            val isEnabled = serviceEventProcessor.hoursOfTheDayStatus[hours]
                            if (!isEnabled) {
                                AppLogger.logError("::::Alerts Disabled -> Hours of day skipped [ $isEnabled ] ")
                            } else {

                                try {
                                    // Each step below is in its own try block, so a failure in
                                    // wake-up, volume, vibration or beeping is logged and the
                                    // remaining steps, including speech, still run.
                                    val powerManager = serviceEventProcessor.getService().getSystemService(Context.POWER_SERVICE) as PowerManager
                                    // ACQUIRE_CAUSES_WAKEUP together with SCREEN_BRIGHT_WAKE_LOCK
                                    // turns the screen on when the lock is acquired, not just the
                                    // CPU.
                                    val wakeLock = powerManager.newWakeLock(
                                            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                                            ":" + ":MyWakelockTag")
                                    wakeLock.acquire()
                                    // The lock is acquired without a timeout, and its release is
                                    // left to releaseWakeLock, started in a coroutine on a new
                                    // MainScope.
                                    MainScope().launch { serviceEventProcessor.releaseWakeLock(wakeLock) }
                                } catch (e: Exception) {
                                    AppLogger.logError("Exception : " + "wakeup() -> " + e.toString())
                                }

                                try {
                                    // Runs only when the ignore-ringer switch is on, passing the
                                    // volume loaded from "volume_level".
                                    if (serviceEventProcessor.ignoreRingerEnabled)
                                        Utility.ignorePhoneRingerMode(serviceEventProcessor.getService(), serviceEventProcessor.volumeLevel)
                                } catch (e: Exception) {
                                    AppLogger.logError("Exception : " + "ignorePhoneRingerMode() -> " + e.toString())
                                }

                                try {
                                    // Vibration happens only for scheduled alerts with
                                    // vibrateOnAlert on. An explicit speak request never vibrates.
                                    // The non-short-circuit "and" still gives the plain logical
                                    // AND here.
                                    if (!serviceEventProcessor.isSpeakRequest and serviceEventProcessor.vibrateOnAlert) {
                                        val vibrator = serviceEventProcessor.getService().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                        // API 26 (O) and later use VibrationEffect. Older versions
                                        // fall back to the millisecond overload. Both run for 500
                                        // ms.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                            vibrator.vibrate(VibrationEffect.createOneShot(
                                                    500,
                                                    VibrationEffect.DEFAULT_AMPLITUDE))
                                        else
                                            vibrator.vibrate(500)
                                    }
                                } catch (e: Exception) {
                                    AppLogger.logError("Exception : " + "vibratePhone() -> " + e.toString())
                                }

                                try {
                                    if (!serviceEventProcessor.isSpeakRequest) {
                                        // Pattern 2 plays one beep, pattern 3 plays nothing, and
                                        // pattern 1 or any unknown value plays two beeps. Speak
                                        // requests skip beeping entirely.
                                        when (serviceEventProcessor.beepPattern) {
                                            2 -> serviceEventProcessor.audioPlayer.playSound(R.raw.one_beep, false)
                                            1 -> serviceEventProcessor.audioPlayer.playSound(R.raw.two_beep, false)
                                            3 -> {
                                            }
                                            else -> serviceEventProcessor.audioPlayer.playSound(R.raw.two_beep, false)
                                        }
                                    }

                                } catch (e: Exception) {
                                    AppLogger.logError("Exception : " + "playBeepSound() -> " + e.toString())
                                }

                                val ttsPattern = serviceEventProcessor.speechPattern
                                // Off the hour the phrase includes minutes. At minute 0 only the
                                // hour is spoken.
                                if (minutes > 0) {
                                    when (ttsPattern) {
                                        // Pattern 1 in 12-hour mode at 14:05 gives "It's 2 05 pm".
                                        // In 24-hour mode it gives "It's 14 05 O' Clock".
                                        1 -> serviceEventProcessor.lastSpokenText = if (serviceEventProcessor.isClockTime12H) {
                                            "It's $snHour $snMinute $snAMPM"
                                        } else {
                                            "It's $snHour $snMinute O' Clock"
                                        }
                                        2 -> serviceEventProcessor.lastSpokenText = if (serviceEventProcessor.isClockTime12H) {
                                            "$snHour $snMinute $snAMPM "
                                        } else {
                                            "$snHour $snMinute O' Clock"
                                        }
                                        // Pattern 3 ignores the clock mode and appends the
                                        // part-of-day string. For example, 14:05 in 12-hour mode
                                        // gives "It's 2 05 O' Clock " followed by the afternoon
                                        // string.
                                        3 -> {
                                            val str1 = "It's"
                                            val str2 = StringBuilder(str1).append(" ").append(snHour)
                                            str2.append(" $snMinute")
                                            str2.append(" O' Clock ")
                                            str2.append(dayInterval)
                                            serviceEventProcessor.lastSpokenText = str2.toString()
                                        }
                                        // Pattern 4 puts the part-of-day string first, then the
                                        // hour, minutes and "O' Clock".
                                        4 -> {
                                            val str1 = StringBuilder(dayInterval).append(" ").append(snHour)
                                            str1.append(" $snMinute")
                                            str1.append(" O' Clock")
                                            serviceEventProcessor.lastSpokenText = str1.toString()
                                        }
                                        else -> {

                                        }
                                    }
                                } else {
                                    // No branch matches an unknown pattern, here or above, so
                                    // lastSpokenText keeps whatever an earlier event stored and
                                    // that text is what gets spoken.
                                    when (ttsPattern) {
                                        // At 15:00, pattern 1 gives "It's 3 pm" in 12-hour mode
                                        // and "It's 15 O' Clock" in 24-hour mode.
                                        1 -> serviceEventProcessor.lastSpokenText = if (serviceEventProcessor.isClockTime12H) {
                                            StringBuilder("It's ").append(snHour).append(" $snAMPM").toString()
                                        } else {
                                            StringBuilder("It's ").append(snHour).append(" O' Clock").toString()
                                        }
                                        // Pattern 2 drops the "It's" prefix. At midnight in
                                        // 12-hour mode it gives "12 am ".
                                        2 -> serviceEventProcessor.lastSpokenText = if (serviceEventProcessor.isClockTime12H) {
                                            StringBuilder(snHour).append(" $snAMPM ").toString()
                                        } else {
                                            StringBuilder(snHour).append(" O' Clock").toString()
                                        }
                                        // This is the top-of-hour form of pattern 3, with minutes
                                        // omitted and the part-of-day string appended.
                                        3 -> {
                                            val strBuilder = StringBuilder("It's ").append(snHour)
                                            strBuilder.append(" O' Clock ")
                                            strBuilder.append(dayInterval)
                                            serviceEventProcessor.lastSpokenText = strBuilder.toString()
                                        }
                                        // This is the top-of-hour form of pattern 4, with the
                                        // part-of-day string first and no minutes.
                                        4 -> {
                                            val strBuilder = java.lang.StringBuilder()
                                            strBuilder.append(dayInterval)
                                            strBuilder.append(" ")
                                            strBuilder.append(snHour)
                                            strBuilder.append(" O' Clock")
                                            serviceEventProcessor.lastSpokenText = strBuilder.toString()
                                        }
                                    }
                                }
                                // Every alert that passes all the checks ends here, with the
                                // service as context and the stored sentence as text.
                                TextToSpeechService.startSpeech(serviceEventProcessor.getService(), serviceEventProcessor.lastSpokenText)
                            }
                        }
                    }
                }
            }


        }
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate and uses the same receiver instance.
        unregisterReceiver(clockReceiver)
        super.onDestroy()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. The restart may
     * deliver a null intent, which this method does not read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY
}
