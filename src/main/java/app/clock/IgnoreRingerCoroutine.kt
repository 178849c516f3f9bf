/*
 * Waits the given number of seconds, then sets the music stream back to the saved volume and plays
 * a feedback sound.
 */
package app.clock

import android.media.AudioManager
import kotlinx.coroutines.delay

suspend fun ignoreRingerCoroutine(durationInSecond: Int,audioManager: AudioManager,previousVolume: Int) {
    // Multiplying by a Long keeps large second counts from overflowing Int, so 5 becomes 5000 ms.
    delay(durationInSecond * 1000L)
    audioManager.setStreamVolume(
        AudioManager.STREAM_MUSIC, previousVolume,
        AudioManager.FLAG_PLAY_SOUND
    )
}
