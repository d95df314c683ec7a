package com.dorrevo.app.core.audio

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume

import c5.s_2

/**
 * Plays short clips on a lazily created ExoPlayer and ducks the main
 * playback while a clip is sounding.
 *
 * [attachGen] is bumped by [reopen]/[release], so a play that was
 * queued against an older generation is aborted instead of started.
 */
class ClipPlayer(
    private val appContext: Context,
    private val controller: PlaybackController,
    private val recorder: LessonRecorder,
    private val facade: FacadeSignal,
    private val mediaCache: MediaCache,
) {
    enum class Outcome { Ended, Failed, Timeout, Aborted }

    private var player: ExoPlayer? = null
    private val playLock = Mutex()
    private val main = Handler(Looper.getMainLooper())

    @Volatile var playToken: Int = 0
        private set

    @Volatile private var isSounding: Boolean = false

    // Number of times the ducking was lifted.
    private var duckReleases: Int = 0

    // Bumped by reopen()/release(); a play started under an older
    // generation returns Aborted.
    private var attachGen: Int = 0
    private var released: Boolean = false

    // Listener and continuation of the play currently being awaited.
    private var awaitListener: Player.Listener? = null

    private var awaiting: CancellableContinuation<Outcome>? = null

    private fun ensure(): ExoPlayer? {
        // Once released, no player is created again until reopen().
        if (released) return null
        var p = player
        if (p == null) {
            val cacheFactory = mediaCache.clipFactory()
            // handleAudioFocus is false, so this player never requests audio focus; lowering the
            // main playback is left to duckMain().
            p =
                ExoPlayer.Builder(appContext)
                    .setMediaSourceFactory(
                        s_2(cacheFactory).apply {
                            g(NoRetryOn4xxPolicy())
                        },
                    ).setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                            .setUsage(C.USAGE_MEDIA)
                            .build(),
                        false,
                    ).build()
            player = p
        }
        return p
    }

    private fun wakeWaiter(outcome: Outcome) {
        // Same guard as in finish(): a continuation already resumed by the listener or a
        // cancellation is skipped rather than resumed again.
        awaiting?.let { if (it.isActive) it.resume(outcome) }
        awaiting = null
    }

    /**
     * Ducks the main playback while a clip sounds and restores it
     * afterwards, updating the recorder and the facade signal.
     */
    fun duckMain(isSounding: Boolean) {
        // Counts every lift, including repeated ones; a single play can lift more than once, for
        // example from stop() and then from the finally block.
        if (!isSounding) duckReleases++
        this.isSounding = isSounding
        if (isSounding) recorder.markSpeakerOn() else recorder.markPrerollClean()
        controller.setVolume(if (isSounding) 0.2f else 1.0f)
        facade.set(isSounding)
    }

    val playingUri: String? get() = playingUri_

    @Volatile private var playingUri_: String? = null

    fun isSounding(): Boolean = isSounding

    /**
     * Plays [uri] at [rate] on the main thread and suspends until the
     * clip ends, fails, times out or is aborted. A positive
     * [startTimeoutMs] bounds the wait for the clip to become ready;
     * 0 waits without a timeout. Plays are serialized by [playLock].
     */
    suspend fun playAndAwait(
        uri: String,
        rate: Float = 1.0f,
        startTimeoutMs: Long = 0L,
    ): Outcome =
        playLock.withLock {
            val genAtStart = attachGen
            // ensure() builds the player here, so it is tied to the main looper and every call on
            // it must stay on the main thread.
            withContext(Dispatchers.Main) {
                // genAtStart is read under the lock but checked on the main thread, so a reopen()
                // or release() that runs in between makes this play return Aborted before it ducks
                // or starts anything.
                if (genAtStart != attachGen || released) {
                    return@withContext Outcome.Aborted
                }
                // Every play gets a new token; stopIfCurrent() compares against it so a request
                // from an earlier play is ignored.
                playToken++
                duckMain(true)
                playingUri_ = uri
                try {
                    suspendCancellableCoroutine<Outcome> { cont ->
                        val p = ensure()
                        // After release() no player exists, so the play ends as Aborted; the
                        // ducking set just before is lifted in the finally block.
                        if (p == null) {
                            cont.resume(Outcome.Aborted)
                        } else {
                            awaiting = cont

                            // Start timeout: detach the listener, report
                            // Timeout and stop the player.
                            val watchdog: Runnable? =
                                if (startTimeoutMs > 0L) {
                                    // The listener is detached before the waiter is woken and the
                                    // player stopped, so no later callback from this play can
                                    // resume it.
                                    Runnable {
                                        if (awaiting !== cont) return@Runnable
                                        awaitListener?.let { listener ->
                                            runCatching { player?.removeListener(listener) }
                                        }
                                        awaitListener = null
                                        wakeWaiter(Outcome.Timeout)
                                        runCatching { player?.stop() }
                                    }
                                } else {
                                    null
                                }
                            watchdog?.let { main.postDelayed(it, startTimeoutMs) }

                            val listener =
                                object : Player.Listener {
                                    private fun finish(outcome: Outcome) {
                                        watchdog?.let { main.removeCallbacks(it) }
                                        p.removeListener(this)
                                        awaitListener = null
                                        awaiting = null
                                        // The waiter may already have been resumed by a timeout,
                                        // stop() or release(), and resuming a continuation twice
                                        // throws, so only an active one is resumed.
                                        if (cont.isActive) cont.resume(outcome)
                                    }

                                    override fun onPlaybackStateChanged(state: Int) {
                                        // Once ready, the watchdog is cancelled, so startTimeoutMs
                                        // bounds only startup, never the clip length.
                                        if (state == Player.STATE_READY) {
                                            watchdog?.let { main.removeCallbacks(it) }
                                            // A ready clip without a duration is unplayable.
                                            if (p.duration <= 0L) {
                                                runCatching { p.stop() }
                                                finish(Outcome.Failed)
                                                return
                                            }
                                        }
                                        if (state == Player.STATE_ENDED) {
                                            finish(Outcome.Ended)
                                        }
                                    }

                                    override fun onPlayerError(error: PlaybackException) {
                                        finish(Outcome.Failed)
                                    }
                                }
                            p.addListener(listener)
                            awaitListener = listener

                            // The cancellation handler may run on whichever thread cancels, so
                            // stopping the player and lifting the ducking are posted to the main
                            // thread.
                            cont.invokeOnCancellation {
                                watchdog?.let { main.removeCallbacks(it) }
                                main.post {
                                    p.removeListener(listener)
                                    awaitListener = null
                                    awaiting = null
                                    player?.stop()
                                    duckMain(false)
                                }
                            }

                            // The listener, watchdog and cancellation handler are all registered
                            // before prepare()/play(), so no early state change or error is
                            // missed.
                            p.setPlaybackSpeed(rate)
                            p.setMediaItem(MediaItem.fromUri(uri))
                            p.prepare()
                            p.play()
                        }
                    }
                } finally {
                    playingUri_ = null
                    duckMain(false)
                }
            }
        }

    fun release() {
        released = true
        attachGen++
        // Wake a suspended playAndAwait (Aborted) so it doesn't leak a
        // continuation, then tear the player down.
        wakeWaiter(Outcome.Aborted)
        awaitListener = null
        player?.release()
        player = null
        duckMain(false)
    }

    /**
     * Re-open after a [release]. Bumps [attachGen] (any stale play
     * captured against the older generation is rejected). The ExoPlayer
     * itself recreates lazily via [ensure].
     */
    fun reopen() {
        released = false
        // Plays that captured the previous generation still return Aborted after reopening.
        attachGen++
    }

    /**
     * Stops the player on the main thread, detaches the awaiting
     * listener, wakes the waiter with Aborted and lifts the ducking.
     */
    suspend fun stop() =
        withContext(Dispatchers.Main) {
            val p = player
            if (p != null) {
                p.stop()
                awaitListener?.let { p.removeListener(it) }
            }
            awaitListener = null
            wakeWaiter(Outcome.Aborted)
            duckMain(false)
        }

    /**
     * Stops ONLY if [token] is still the active play and a clip is
     * sounding, so a stale request cannot cut off a newer play. The
     * check and the stop run on the main thread.
     */
    suspend fun stopIfCurrent(token: Int) =
        withContext(Dispatchers.Main) {
            if (token == playToken && isSounding && player != null) {
                stop()
            }
        }

    /**
     * Toggles playWhenReady of a ready player and returns the new
     * playWhenReady value (null when there is no player or it is not
     * ready).
     */
    suspend fun togglePause(): Boolean? =
        withContext(Dispatchers.Main) {
            val p = player ?: return@withContext null
            // Only a ready player is toggled; idle, buffering or ended states return null and
            // change nothing.
            if (p.playbackState != Player.STATE_READY) return@withContext null
            p.playWhenReady = !p.playWhenReady
            facade.setPaused(p.playWhenReady)
            p.playWhenReady
        }

    companion object
}
