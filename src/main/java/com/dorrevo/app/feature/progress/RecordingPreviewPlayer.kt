/*
 * Plays one WAV take at a time through a single MediaPlayer, starting from toggle. toggle stops
 * whatever is playing, asks for transient audio focus, and only when focus is granted prepares and
 * starts a new player. The playing state holds the file path so Compose readers can mark the
 * active take. stop clears that state, releases the player and gives focus back; it runs from
 * toggle, from playback completion, from release and from onAudioFocusChange on a negative change.
 */
package com.dorrevo.app.feature.progress

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import app.functions.AudioFocusListener
import java.io.File

/**
 * Plays one recording at a time for the recent-recordings card, holding transient audio focus
 * while it plays; losing focus stops it. [playing] is the path of the take playing, or null.
 */
class RecordingPreviewPlayer(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusListener = AudioFocusListener(0, this)
    private var focusRequest: AudioFocusRequest? = null
    private var player: MediaPlayer? = null

    val playing = mutableStateOf<String?>(null)

    /** Plays [file], or stops it when it is the one playing. */
    fun toggle(file: File) {
        // Comparing paths means a second tap on the same take stops it instead of restarting it.
        if (playing.value == file.path) {
            stop()
            return
        }
        stop()
        // When focus is denied no player is created, and playing stays null because stop already
        // cleared it.
        if (!requestFocus()) return
        val mp = MediaPlayer()
        try {
            mp.setDataSource(file.path)
            // On completion stop releases this player and abandons focus, so a finished take frees
            // everything just like a manual stop.
            mp.setOnCompletionListener { stop() }
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            // A file that cannot be set as the source or prepared is released here, and its focus
            // is returned at once; player and playing are never set for it.
            mp.release()
            abandonFocus()
            return
        }
        player = mp
        playing.value = file.path
    }

    fun stop() {
        player?.let { runCatching { it.stop() }; it.release() }
        player = null
        playing.value = null
        abandonFocus()
    }

    fun release() = stop()

    private fun requestFocus(): Boolean {
        val granted = if (Build.VERSION.SDK_INT >= 26) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                )
                .setOnAudioFocusChangeListener(focusListener)
                .build()
            // The request object is kept because on API 26 and later focus can only be abandoned
            // with the same AudioFocusRequest that was granted.
            focusRequest = request
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        return granted == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= 26) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            focusRequest = null
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(focusListener)
        }
    }

    companion object {
        /** Any loss of focus stops the preview. */
        @JvmStatic
        fun onAudioFocusChange(player: RecordingPreviewPlayer, change: Int) {
            // Every AudioManager focus-loss constant is negative, so permanent, transient and
            // can-duck losses all stop playback, while gains are ignored.
            if (change < 0) player.stop()
        }
    }
}
