/*
 * Briefly sets the music stream to a chosen volume, then puts the old volume back. The code first
 * checks the audio outputs for wired or Bluetooth headphones. The volume is changed only when none
 * is found, or when the check is bypassed. In that case it saves the current volume, sets the new
 * one and hands the restore to ignoreRingerCoroutine, which runs on a main-thread coroutine.
 */
package app.clock

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object Utility {

    /**
     * Sets the music stream to [requiredVolume] when no headphones are connected (or when
     * [isByPassWiredCheck] is set) and restores the previous volume after [durationInSecond] seconds.
     */
    fun ignorePhoneRingerMode(context: Context, requiredVolume: Int, durationInSecond: Int = 5, isByPassWiredCheck: Boolean = false) {
        var isIgnore = false
        val audioManager: AudioManager = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

        // getDevices needs API 23 (M); older releases use the wired-headset and A2DP flags
        // instead, which do not cover SCO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            for (deviceInfo in audioDevices)
                if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                    || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO){
                    isIgnore = true
                    break
            }

        } else {
            isIgnore = audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
        }

        // With isByPassWiredCheck true, the volume is changed even when headphones are found.
        if (isIgnore.not() ||  isByPassWiredCheck) {
            // The volume is read before the change so the coroutine can restore it; a second call
            // made before the first restore records the already raised volume as the previous one.
            val previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    requiredVolume,
                    AudioManager.FLAG_PLAY_SOUND
                )
                // The call returns at once; the restore runs durationInSecond seconds later, 5 by
                // default, on the main thread.
                MainScope().launch {
                    ignoreRingerCoroutine(durationInSecond, audioManager,previousVolume)
                }
        }
    }
}
