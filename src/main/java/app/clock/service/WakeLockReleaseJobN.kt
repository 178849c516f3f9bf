package app.clock.service

import android.os.PowerManager
import kotlinx.coroutines.delay

// Releases the wake lock after a ten second delay
class WakeLockReleaseJobN( val wakeLock: PowerManager.WakeLock) {
    suspend operator fun invoke(){
        // delay counts milliseconds, so 10000 is ten seconds; cancelling the coroutine during the
        // wait skips the release.
        delay(10000)
        this.wakeLock.release()
    }
}
