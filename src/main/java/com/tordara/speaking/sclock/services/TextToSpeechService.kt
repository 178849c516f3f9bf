/*
 * Speaks texts sent through startSpeech with one TextToSpeech engine that lives as long as the
 * service. QUEUE_FLUSH stops any speech still playing.
 */
package com.tordara.speaking.sclock.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.speech.tts.TextToSpeech

/**
 * Speaks the text of each start command with Android's TextToSpeech. A text that arrives before
 * the engine is ready is spoken from onInit.
 */
class TextToSpeechService : Service(), TextToSpeech.OnInitListener {
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Stays false if initialization fails, so texts are still stored but never spoken.
     */
    private var ready = false
    private var pendingText: String? = null

    override fun onCreate() {
        super.onCreate()
        textToSpeech = TextToSpeech(this, this)
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Each start command overwrites pendingText. For example, if "A" and then "B" arrive before
     * onInit, only "B" is spoken. A null intent or a missing extra sets it to null and drops any
     * text still waiting.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        pendingText = intent?.getStringExtra(EXTRA_TEXT)
        if (ready) speakPending()
        // After the system kills the service, it is not restarted to replay a text.
        return START_NOT_STICKY
    }

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (ready) speakPending()
    }

    private fun speakPending() {
        val text = pendingText ?: return
        // Cleared before speaking, so a later onInit or command cannot speak the same text twice.
        pendingText = null
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "sclock")
    }

    override fun onDestroy() {
        // Releases the engine. Nothing here stops the service, so it lasts until it is stopped
        // from outside.
        textToSpeech.shutdown()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TEXT = "com.tordara.speaking.sclock.free.extra.SPEECH_TEXT"

        @JvmStatic
        fun startSpeech(context: Context, text: String) {
            context.startService(Intent(context, TextToSpeechService::class.java).putExtra(EXTRA_TEXT, text))
        }
    }
}
