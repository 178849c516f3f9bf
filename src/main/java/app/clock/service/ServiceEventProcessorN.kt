/*
 * Carries the same event settings, audio handles and volume loading as ServiceEventProcessor. It
 * adds an ignoreRingerEnabled flag, keeps the Service private behind getService, and offers a
 * suspend helper that releases a wake lock. Construction gets the AudioManager, the shared
 * RawAudioPlayer and a NotificationHelper. It then takes volumeLevel from volume_level in the
 * shared preferences file, defaulting to the music stream maximum.
 */
package app.clock.service

import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.PowerManager
import app.clock.notify.NotificationHelper
import app.player.RawAudioPlayer

class ServiceEventProcessorN(ctx: Service) {
    var everyMinuteEnabled: Boolean = false
    var isSpeakRequest: Boolean = false
    var fullNotificationEnabled: Boolean = false
    var smallNotificationEnabled: Boolean = false
    var powerEnabled: Boolean = true
    var ignoreRingerEnabled: Boolean = true
    var notificationHelper: NotificationHelper
    var beepPattern = 1
    var beepTimeInterval = 1
    var speechPattern = 1
    var vibrateOnAlert = true
    var isClockTime12H = true
    var lastSpokenText = ""
    val audioManager: AudioManager
    val audioPlayer: RawAudioPlayer
    val maxVolume: Int

    // current alarm set volume
    var volumeLevel = 0

    // event filters
    val weekDaysStatus = arrayListOf<Boolean>(true, true, true, true, true, true, true)
    /**
     * Twenty-four flags, one per hour, all enabled at start; weekDaysStatus holds seven.
     */
    val hoursOfTheDayStatus = arrayListOf<Boolean>(
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true
    )

    val prefs: SharedPreferences = ctx.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE)

    private val service: Service = ctx

    fun getService(): Service = service

    /**
     * WakeLockReleaseJob suspends the calling coroutine for ten seconds before releasing, so this
     * must run inside a coroutine, and the lock stays held during that wait.
     */
    suspend fun releaseWakeLock(wakeLock: PowerManager.WakeLock) = WakeLockReleaseJob(wakeLock)()

    init {
        notificationHelper = NotificationHelper(ctx)
        audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioPlayer = RawAudioPlayer.getInstance(ctx)

        // current alarm set user volume
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // This relies on maxVolume being assigned on the line above, because it is the value used
        // when no volume was stored.
        volumeLevel = prefs.getInt("volume_level", maxVolume)
    }


}
