/*
 * Keeps a foreground service's status-bar notification showing the current time and date.
 * Construction builds one Notification.Builder, creates the channel, and (from Android O) posts
 * the notification and makes the service foreground under id 111206. Each later call to
 * updateNotification turns the passed NotificationData into HTML strings, fills either the title
 * and text or only the sub text of that same builder, and posts it again under the same id,
 * replacing what is shown. The builder and the manager are the state shared between the two steps,
 * so the constructor must finish before any update.
 */
package app.clock.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import app.clock.alert.NotificationData
import com.tordara.speaking.sclock.MainActivity
import com.tordara.speaking.sclock.free.R
import androidx.core.text.HtmlCompat
import androidx.core.content.ContextCompat

/**
 * The service is both the Context for every system call and the object made foreground, so one
 * instance belongs to one running service.
 */
class NotificationHelper constructor(private val service: Service)
{

    private val context: Context = service
    /**
     * Kept and reused by updateNotification, so the icon, ongoing flag, content intent and channel
     * set in init carry into every later build.
     */
    var builder: Notification.Builder
    var notificationManager: NotificationManager

    init
    {
        val intent = Intent(service, MainActivity::class.java)

        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK drops any
        // existing task, so a tap opens MainActivity fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code and replaces its
        // extras.
        val pendingIntent = PendingIntent.getActivity(
                service,
                1125,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The constructor that takes a channel id exists only from API 26; below that the older
        // constructor is the only choice.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            builder = Notification.Builder(service, "com.tordara.speaking.sclock.free")
        }
        else
        {
            builder = Notification.Builder(service)
        }
        builder.setSmallIcon(R.drawable.ic_clock_time_alert)
        builder.setAutoCancel(false)
        // Ongoing plus no auto cancel means the user cannot swipe the notification away and a tap
        // does not dismiss it.
        builder.setOngoing(true)
        builder.setTicker("S-Clock....... S-Clock....... S-Clock....... S-Clock....... ")
        builder.setContentIntent(pendingIntent)

        notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;

        // Channels exist only from Android O; creating a channel whose id already exists only
        // updates its name and description, so a repeat run of this block is harmless, but the
        // importance set below cannot be raised later from code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val CHANNEL_ONE_NAME = "S-Clock"
            // LOW importance shows the notification without sound.
            val importance = NotificationManager.IMPORTANCE_LOW

            val notificationChannel = NotificationChannel("com.tordara.speaking.sclock.free", CHANNEL_ONE_NAME, importance)

            notificationChannel.setShowBadge(true)

            notificationChannel.enableLights(true)

            notificationChannel.setLightColor(Color.RED)

            notificationChannel.enableVibration(true)

            builder.setChannelId("com.tordara.speaking.sclock.free")

            notificationManager.createNotificationChannel(notificationChannel)

            builder.setSmallIcon(R.drawable.ic_clock_time_alert)

            // Both calls use the same id, so the foreground notification and the posted one are
            // the same entry. Below Android O neither runs here, and nothing is shown until the
            // first updateNotification.
            notificationManager.notify(111206, builder.build())
            service.startForeground(111206, builder.build())
        }
    }

    /**
     * Builds the HTML strings from the data, picks the full or small layout, and reposts under the
     * constructor's id so the shown notification is updated in place.
     */
    fun updateNotification(notificationData: NotificationData)
        {

            // These values are placed into the HTML verbatim, so any markup they contain is read
            // by fromHtml as markup.
            val dayInterval = notificationData.dayInterval
            val hour = notificationData.timeHH
            val minute = notificationData.timeMM
            val amPm = notificationData.timeAmPm
            val year = notificationData.dateYY
            val month = notificationData.dateMM
            val day = notificationData.dateDD
            val dayName = notificationData.dateDayOfWeek
            val isClockTime12H = notificationData.isClockTime12H
            val showFullNotification = notificationData.showFullNotification
            val showSmallNotification = notificationData.showSmallNotification

            // vTickerTitle and vLargeText are built but never shown
            var vTickerTitle: String = ""
            var vLargeText: String = ""
            var vContentTitle: String = ""
            var vContentText: String = ""
            var vContentSubText: String = ""

            // vContentText comes out the same in both branches. The title and the sub text differ,
            // by the $amPm part.
            if (isClockTime12H)
            {
                // With dayInterval "in the morning", hour "9", minute "05" and amPm "am", the visible text is
                // "in the morning 9:05 am ".
                vContentTitle = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> <font color=#900C3F font-weight: lighter>$amPm</font> "

                // Date line in the order dayName, day month year, with ", " after the day name and
                // single spaces between the rest.
                vContentText = "<font color=#06086A font-weight: lighter>$dayName</font>"
                vContentText += "<font color=#06086A font-weight: bold>, </font>"
                vContentText += "<font color=#900C3F font-weight: lighter>$day</font>"
                vContentText += "<font color=#900C3F font-weight: bold> </font>"
                vContentText += "<font color=#000000 font-weight: lighter>$month</font>"
                vContentText += "<font color=#000000 font-weight: bold> </font>"
                vContentText += "<font color=#900C3F font-weight: lighter>$year</font>"

                vTickerTitle = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> <font color=#900C3F font-weight: lighter>$amPm</font> "
                vTickerTitle += "<font color=#066A06 font-weight: bold> </font>"
                vTickerTitle += "<font color=#06086A font-weight: lighter>$dayName</font>"
                vTickerTitle += "<font color=#06086A font-weight: bold>, </font>"
                vTickerTitle += "<font color=#900C3F font-weight: lighter>$day</font>"
                vTickerTitle += "<font color=#900C3F font-weight: bold> </font>"
                vTickerTitle += "<font color=#000000 font-weight: lighter>$month</font>"
                vTickerTitle += "<font color=#000000 font-weight: bold> </font>"
                vTickerTitle += "<font color=#900C3F font-weight: lighter>$year</font>"

                vLargeText = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> <font color=#900C3F font-weight: lighter>$amPm</font> "
                vLargeText += "<font color=#066A06 font-weight: bold> </font>"
                vLargeText += "<font color=#06086A font-weight: lighter>$dayName</font>"
                vLargeText += "<font color=#06086A font-weight: bold>, </font>"
                vLargeText += "<font color=#900C3F font-weight: lighter>$day</font>"
                vLargeText += "<font color=#900C3F font-weight: bold> </font>"
                vLargeText += "<font color=#000000 font-weight: lighter>$month</font>"
                vLargeText += "<font color=#000000 font-weight: bold> </font>"
                vLargeText += "<font color=#900C3F font-weight: lighter>$year</font>"

                // The sub text joins the time and the date in one string, because in the small
                // layout it is the only line left visible.
                vContentSubText = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> <font color=#900C3F font-weight: lighter>$amPm</font> "
                vContentSubText += "<font color=#066A06 font-weight: bold> </font>"
                vContentSubText += "<font color=#06086A font-weight: lighter>$dayName</font>"
                vContentSubText += "<font color=#06086A font-weight: bold>, </font>"
                vContentSubText += "<font color=#900C3F font-weight: lighter>$day</font>"
                vContentSubText += "<font color=#900C3F font-weight: bold> </font>"
                vContentSubText += "<font color=#000000 font-weight: lighter>$month</font>"
                vContentSubText += "<font color=#000000 font-weight: bold> </font>"
                vContentSubText += "<font color=#900C3F font-weight: lighter>$year</font>"
            }
            else
            {
                // Same as the 12-hour title without the $amPm part: dayInterval "afternoon", hour
                // "14" and minute "05" give "afternoon 14:05 ".
                vContentTitle = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> "

                vContentText = "<font color=#06086A font-weight: lighter>$dayName</font>"
                vContentText += "<font color=#06086A font-weight: bold>, </font>"
                vContentText += "<font color=#900C3F font-weight: lighter>$day</font>"
                vContentText += "<font color=#900C3F font-weight: bold> </font>"
                vContentText += "<font color=#000000 font-weight: lighter>$month</font>"
                vContentText += "<font color=#000000 font-weight: bold> </font>"
                vContentText += "<font color=#900C3F font-weight: lighter>$year</font>"

                vTickerTitle = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#900C3F font-weight: bold>$hour:$minute</font> "
                vTickerTitle += "<font color=#900C3F font-weight: bold> </font>"
                vTickerTitle += "<font color=#06086A font-weight: lighter>$dayName</font>"
                vTickerTitle += "<font color=#06086A font-weight: bold>, </font>"
                vTickerTitle += "<font color=#900C3F font-weight: lighter>$day</font>"
                vTickerTitle += "<font color=#900C3F font-weight: bold> </font>"
                vTickerTitle += "<font color=#06086A font-weight: lighter>$month</font>"
                vTickerTitle += "<font color=#06086A font-weight: bold> </font>"
                vTickerTitle += "<font color=#900C3F font-weight: lighter>$year</font>"

                vLargeText = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> "
                vLargeText += "<font color=#066A06 font-weight: bold> </font>"
                vLargeText += "<font color=#06086A font-weight: lighter>$dayName</font>"
                vLargeText += "<font color=#06086A font-weight: bold>, </font>"
                vLargeText += "<font color=#900C3F font-weight: lighter>$day</font>"
                vLargeText += "<font color=#900C3F font-weight: bold> </font>"
                vLargeText += "<font color=#ff8000 font-weight: lighter>$month</font>"
                vLargeText += "<font color=#ff8000 font-weight: bold> </font>"
                vLargeText += "<font color=#900C3F font-weight: lighter>$year</font>"

                vContentSubText = "<font color=#900C3F font-weight: bold>$dayInterval</font> <font color=#066A06 font-weight: bold>$hour:$minute</font> "
                vContentSubText += "<font color=#066A06 font-weight: bold> </font>"
                vContentSubText += "<font color=#06086A font-weight: lighter>$dayName</font>"
                vContentSubText += "<font color=#06086A font-weight: bold>, </font>"
                vContentSubText += "<font color=#900C3F font-weight: lighter>$day</font>"
                vContentSubText += "<font color=#900C3F font-weight: bold> </font>"
                vContentSubText += "<font color=#000000 font-weight: lighter>$month</font>"
                vContentSubText += "<font color=#000000 font-weight: bold> </font>"
                vContentSubText += "<font color=#900C3F font-weight: lighter>$year</font>"
            }

            // Below Android O the lock screen flag decides, from O on the full notification flag
            if (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) !showSmallNotification else showFullNotification)
            {
                // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which turns the font color tags into
                // colored spans.
                builder.setContentTitle(HtmlCompat.fromHtml(vContentTitle, 0))
                builder.setContentText(HtmlCompat.fromHtml(vContentText, 0))
                // The builder is reused, so the sub text from an earlier small update must be
                // cleared or it would show under the full layout.
                builder.setSubText(null)
            }
            else
            {
                // Clearing title and text removes what an earlier full update left on the shared
                // builder. On Android O with showFullNotification false, only the sub text line is
                // shown.
                builder.setContentTitle(null)
                builder.setContentText(null)
                builder.setSubText(HtmlCompat.fromHtml(vContentSubText, 0))
            }

            builder.setSmallIcon(R.drawable.ic_clock_time_alert)
            // The accent color is resolved through the service context on each update.
            builder.setColor(ContextCompat.getColor(context, R.color.Red))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // setBadgeIconType exists only from API 26, hence the guard.
                builder.setBadgeIconType(Notification.BADGE_ICON_LARGE)
            }

            // Same id as in the constructor, so this replaces the existing notification; below
            // Android O this is the first time it is posted.
            notificationManager.notify(111206, builder.build())
        }
}
