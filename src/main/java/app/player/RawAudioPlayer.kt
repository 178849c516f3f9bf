package app.player

import android.content.Context
import android.media.MediaPlayer
import android.os.PowerManager
import app.theme.SynchronizedLazy
import common.log.AppLogger

/**
 * Only the companion can create an instance, because the constructor is private. The instance is
 * its own listener for prepare, completion and error events.
 */
class RawAudioPlayer private constructor(private val context: Context) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener
{

    private var player: MediaPlayer

    init
    {
        player = MediaPlayer()

        player.setOnPreparedListener(this)

        player.setOnCompletionListener(this)

        player.setOnErrorListener(this)
    }

    companion object : SynchronizedLazy<RawAudioPlayer, Context>(::RawAudioPlayer)

    fun playSound(fileId: Int, loop: Boolean) = playRawFile(fileId, loop)

    fun playRawFile(fileId: Int, loop: Boolean)
    {
        try
        {
            // Free the previous player before creating a new one
            if (player != null)
            {
                player.stop()
                player.reset()
                player.release()

                System.gc()
            }

            // MediaPlayer.create returns a player that is already prepared, so start() can follow
            // directly and onPrepared is not called for it. When it fails and returns null, a new
            // idle player takes the released one's place, so the next call can free it.
            player = MediaPlayer.create(context, fileId) ?: MediaPlayer()

            player.isLooping = loop
            player.setOnPreparedListener(this)

            player.setOnCompletionListener(this)

            // A partial wake lock keeps the CPU running while the clip plays with the screen off.
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
            player.start()
        }
        catch (e: Exception)
        {
            // A failure here is only logged.
            AppLogger.log("playRawAudioFile -> Exception: e: " + e)
        }
    }


    override fun onCompletion(mp: MediaPlayer?)
    {
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean
    {
        AppLogger.log("onError : " + what + "  " + extra)
        // Returning false makes MediaPlayer call the completion listener after the error.
        return false
    }

    override fun onPrepared(mp: MediaPlayer?)
    {
    }
}
