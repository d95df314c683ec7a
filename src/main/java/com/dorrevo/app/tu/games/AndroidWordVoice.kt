package com.dorrevo.app.tu.games

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [WordVoice] that plays a word's recorded asset, with a [GameTts] fallback
 * for words that have no playable recording.
 */
class AndroidWordVoice(private val context: Context) : WordVoice {

    private var player: ExoPlayer? = null
    private var pending: CompletableDeferred<Boolean>? = null
    private var generation = 0
    private var released = false

    private enum class Result { ENDED, FAILED, ABORTED }

    /** Resolve any pending asset wait as "not spoken" so a superseded or
     *  stopped speak() cannot leave its coroutine parked. */
    private fun abortPending() {
        val p = pending ?: return
        // Cleared before completing so the waiting playFile sees it was replaced and reports
        // ABORTED.
        pending = null
        player?.stop()
        p.complete(false)
    }

    private suspend fun playFile(path: String): Result {
        // Built once and reused by later calls; with handleAudioFocus false, audio focus is not
        // requested here.
        val exo = player ?: ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_GAME)
                    .build(),
                /* handleAudioFocus = */ false,
            )
            .build().also { player = it }
        val waiter = CompletableDeferred<Boolean>()
        pending = waiter
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) waiter.complete(true)
            }

            override fun onPlayerError(error: PlaybackException) {
                // Missing or corrupt asset: report failure instead of hanging.
                waiter.complete(false)
            }
        }
        exo.addListener(listener)
        exo.setMediaItem(MediaItem.fromUri("asset:///$path"))
        exo.prepare()
        exo.play()
        return try {
            // Safety net against a player that silently stalls.
            val ended = withTimeoutOrNull(5_000) { waiter.await() }
            when {
                // Checked first: abortPending clears pending before completing it, so a superseded
                // wait reads as ABORTED, not FAILED.
                pending !== waiter -> Result.ABORTED
                // A timeout yields null and so FAILED, which falls back to TTS.
                ended == true -> Result.ENDED
                else -> Result.FAILED
            }
        } finally {
            // Removed on every call so listeners do not pile up on the reused player.
            exo.removeListener(listener)
            // A newer speak() may already own pending, so only our own waiter is cleared.
            if (pending === waiter) pending = null
        }
    }

    override suspend fun speak(word: String): Boolean {
        if (released) return false
        // Never layer over the previous utterance: a tap must not hear the
        // old word's tail behind the new one.
        abortPending()
        GameTts.stop()
        generation += 1
        // Any speak() or stop() during the suspensions below bumps generation, so a mismatch marks
        // this call as superseded.
        val myGen = generation
        // A recording shorter than 1024 bytes is skipped in favour of the word asset.
        val path = AndroidGameAudioKt.assetLength(context, GameAssets.INSTANCE.rec(word))?.takeIf { it >= 1024L }?.let { GameAssets.INSTANCE.rec(word) }
            ?: GameAssets.INSTANCE.word(word).takeIf { AndroidGameAudioKt.assetLength(context, it) != null }
        // Null when neither asset is usable, which goes straight to TTS.
        if (path != null) {
            when (playFile(path)) {
                Result.ENDED -> return true
                // Superseded by a newer speak()/stop() or released: stop
                // quietly, do NOT fall through to TTS and talk over them.
                Result.ABORTED -> return false
                // Playback failed: fall back to TTS unless superseded.
                Result.FAILED -> if (myGen != generation || released) return false
            }
        }
        GameTts.speak(context, word)
        // Never report spoken for a word that was superseded in the meantime.
        return myGen == generation && !released
    }

    override fun stop() {
        generation += 1
        abortPending()
        player?.stop()
        GameTts.stop()
    }

    /** Tear down the player for good; later speak() calls become no-ops. */
    fun release() {
        stop()
        // stop() has already bumped generation, so an in-flight speak() returns false.
        released = true
        player?.release()
        player = null
    }
}
