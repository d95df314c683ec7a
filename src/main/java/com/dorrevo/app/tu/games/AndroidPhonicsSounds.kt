package com.dorrevo.app.tu.games

import android.content.Context
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The shipped phonics audio: phonemes, word blends and word recordings from
 * the app's assets.
 *
 * [playAndWait] returns once the clip has finished playing (ExoPlayer's
 * STATE_ENDED), failed, was stopped, or ran past [PLAY_CEILING_MS]. [stop]
 * completes the wait so a caller holding it cannot wedge, and silences the
 * player immediately.
 */
class AndroidPhonicsSounds(private val context: Context) : PhonicsSounds {

    private var player: ExoPlayer? = null
    private var released = false

    /** The in-flight [playAndWait], if any. Exactly one value however playback
     *  ended — STATE_ENDED, player error, or [stop] — so a caller awaiting it
     *  cannot wedge. */
    private var pending: CompletableDeferred<Boolean>? = null

    private fun abortPending() {
        val p = pending ?: return
        // Cleared before completing, so the awaiting playAndWait sees it is no longer current and
        // returns false.
        pending = null
        player?.stop()               // any racing STATE_ENDED lands on a no-op
        p.complete(false)
    }

    private fun ensure(): ExoPlayer? {
        if (released) return null
        return player ?: ExoPlayer.Builder(context)
            // Speech content with game usage; audio focus is not handled.
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_GAME)
                    .build(),
                false,
            )
            .build()
            .also { player = it }
    }

    /** Returns [path] only if it can be opened as an asset. */
    private fun asset(path: String): String? =
        runCatching { context.assets.openFd(path).use { it.length } }.getOrNull()?.let { path }

    /** Absolute paths are files on disk; anything else is an asset path. */
    private fun uriOf(path: String): Uri =
        if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse("asset:///$path")

    /** A single letter-to-sound clip. */
    override fun phoneme(grapheme: String): String? = asset("games/phonics/ph_$grapheme.m4a")

    /** The recording of a word. A file under 1 KiB is treated as no file. */
    override fun recording(word: String): String? {
        val path = GameAssets.INSTANCE.rec(word)
        // Reads the length directly rather than through asset(), because the 1024-byte threshold
        // needs it.
        val length = runCatching { context.assets.openFd(path).use { it.length } }.getOrNull()
        return path.takeIf { length != null && length >= 1024L }
    }

    /** The blended recording of a word. */
    override fun blend(word: String): String? = asset("games/phonics/blend_${word.lowercase()}.m4a")

    override suspend fun playAndWait(asset: String): Boolean {
        // Starting a clip ends any earlier wait, which then returns false.
        abortPending()
        val p = ensure() ?: return false
        val done = CompletableDeferred<Boolean>()
        pending = done
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // complete() keeps only the first value, so a later end or error cannot overwrite
                // an abort.
                if (playbackState == Player.STATE_ENDED) done.complete(true)
                // IDLE after an ERROR simply stands: onPlayerError completed.
            }

            override fun onPlayerError(error: PlaybackException) {
                done.complete(false)
            }
        }
        // Added per call and removed in finally, so an old listener never completes a newer wait.
        p.addListener(listener)
        p.setMediaItem(MediaItem.fromUri(uriOf(asset)))
        p.prepare()
        p.play()
        return try {
            // A clip that ended after being superseded or stopped still reports false. Past the
            // ceiling, the player is stopped and false is returned.
            val ended = withTimeoutOrNull(PLAY_CEILING_MS) { done.await() }
            if (ended == null && pending === done) p.stop()
            (ended ?: false) && pending === done
        } finally {
            p.removeListener(listener)
            // A newer call may already own pending, so only clear it if it is still ours.
            if (pending === done) pending = null
        }
    }

    override fun stop() {
        abortPending()
        player?.stop()
    }

    fun release() {
        stop()
        // Set before release so ensure() never builds a new player afterwards.
        released = true
        player?.release()
        player = null
    }

    private companion object {
        /** Longest wait for a clip to finish playing. */
        const val PLAY_CEILING_MS = 35_000L
    }
}
