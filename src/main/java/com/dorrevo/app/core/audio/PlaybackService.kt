/*
 * Hosts the media session service and small top-level helpers for audibility, resuming after a
 * title announcement, the playlist flag on a media item and starting a sentence cue. The
 * main-thread Handler serializes the work: the tick, the idle check, deferred cues, route
 * readiness and announcement ends are all posted to it, and so are facade changes that arrive off
 * the main looper. onCreate builds the players, facade and session before it installs listeners
 * and starts the posted loops. onDestroy removes every posted message before it saves progress and
 * releases anything, so no callback runs against a released player.
 */
package com.dorrevo.app.core.audio

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import app.media.session.h2_2
import app.wiring.core.PlaybackServiceAction
import app.wiring.core.PlaybackServiceTask
import c5.s_2
import com.dorrevo.app.core.content.ContentSignRepository
import com.dorrevo.app.core.content.LessonAudio
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * True only while play is wanted, the suppression reason is 0 and the playback state is 3 or 2; a
 * paused or suppressed player reads as not audible.
 */
internal fun mainTrackAudible(
    playWhenReady: Boolean,
    suppressionReason: Int,
    playbackState: Int,
): Boolean =
    playWhenReady &&
        suppressionReason == 0 &&
        (playbackState == 3 || playbackState == 2)

/**
 * A null player counts as not audible.
 */
internal fun mainTrackAudibleOf(player: Player?): Boolean =
    player != null &&
        mainTrackAudible(player.playWhenReady, player.playbackSuppressionReason, player.playbackState)

/**
 * An announcement that ended with no elapsed time (elapsedMs 0), one started while not playing, or
 * an empty current item gives false, so the lesson is not restarted.
 */
internal fun shouldReplayAfterAnnounce(
    wasPlaying: Boolean,
    current: MediaItem?,
    elapsedMs: Int,
): Boolean = wasPlaying && current != null && elapsedMs > 0

/**
 * Each reading counts a missing player as not playing.
 */
internal fun tickReadings(player: Player?, announcePlayer: Player?): TickReadings =
    TickReadings(
        player?.isPlaying == true,
        announcePlayer?.isPlaying == true,
    )

/**
 * Items whose metadata or extras are missing, or that lack the tm_announce_title flag, are not
 * playlist items.
 */
internal fun isPlaylistItem(item: MediaItem?): Boolean =
    item?.mediaMetadata?.extras?.getBoolean("tm_announce_title", false) ?: false

internal fun startCuePlayback(raw: ExoPlayer, positionMs: Long) {
    // An idle player has to be prepared before it can play.
    if (raw.playbackState == 1) raw.prepare()
    // Seeks within the current item, so callers that need another item seek to it first.
    raw.seekTo(positionMs)
    raw.play()
}

/**
 * Builds the callback installed on FacadeSignal: on the main looper it updates the facade at once,
 * and elsewhere it posts the update, so setFacadeSounding runs on the main thread in both cases.
 */
fun facadeListener(
    main: Handler,
    facade: () -> FacadePlayer?,
    paused: () -> Boolean,
): (Boolean) -> Unit = { sounding ->
    if (Looper.myLooper() == main.looper) {
        facade()?.setFacadeSounding(sounding, paused())
    } else {
        main.post { applyFacadeSounding(facade, sounding, paused) }
    }
}

/** The posted step of [facadeListener] (also run by PlaybackServiceAction): reads both callbacks now. */
fun applyFacadeSounding(facade: () -> FacadePlayer?, sounding: Boolean, paused: () -> Boolean) {
    facade()?.setFacadeSounding(sounding, paused())
}

internal fun installFacadeListener(signal: FacadeSignal, listener: (Boolean) -> Unit) {
    signal.onChanged = listener
    // Calling the listener once with the current value brings the facade in line with a signal
    // that changed before installation.
    listener(signal.sounding)
}

internal fun idleStopPlayers(
    facade: FacadePlayer?,
    cadenceClock: Player?,
    stopAll: () -> Unit,
) {
    // The facade is cleared first, so the session stops reporting playing before the engine pauses
    // and stopAll runs.
    facade?.setFacadeSounding(false)
    cadenceClock?.pause()
    stopAll()
}

/**
 * The Media3 session service. One ExoPlayer plays the queue that [PlaybackController] sends; the
 * session exposes it through a [FacadePlayer], which reports "playing" while a [ClipPlayer] clip
 * sounds. A second ExoPlayer announces the lesson title ([TitleAnnouncer]) before a playlist item.
 * A periodic tick mirrors the engine into [EngineSnapshot], feeds [PlayedClock], the resume store
 * and the alive marker, and applies the sentence loop and stop-at-end sentence cues.
 */
@AndroidEntryPoint(MediaSessionService::class)
class PlaybackService : Hilt_PlaybackService() {

    @Inject lateinit var mediaCache: MediaCache
    @Inject lateinit var signRepo: ContentSignRepository
    @Inject lateinit var playedClock: PlayedClock
    @Inject lateinit var events: PlaybackEvents
    @Inject lateinit var snapshot: EngineSnapshot
    @Inject lateinit var sentenceLoop: SentenceLoopState
    @Inject lateinit var sentenceCue: SentenceCue
    @Inject lateinit var resumeStore: PlaybackResumeStore
    @Inject lateinit var telemetry: PlaybackTelemetry
    @Inject lateinit var facadeSignal: FacadeSignal
    @Inject lateinit var clips: ClipPlayer
    @Inject lateinit var kickedMark: KickedQueueMark
    @Inject lateinit var playbackController: PlaybackController

    /**
     * The tick, the idle check, deferred cues, route readiness and announcement ends all run on
     * this handler, and onDestroy clears it in one call.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Clip stop and toggle run on this scope, which onDestroy cancels.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private var player: ExoPlayer? = null
    private var announcePlayer: ExoPlayer? = null
    private var announcer: TitleAnnouncer? = null
    private var facade: FacadePlayer? = null
    private var session: MediaSession? = null

    /**
     * Time comes from elapsedRealtime, which keeps counting through deep sleep, and the delay is
     * read through staleResumeDelay.
     */
    private val staleGuard = StaleResumeGuard({ staleResumeDelay(this) }, { SystemClock.elapsedRealtime() })
    private val kickedIdleStop = KickedIdleStop(4000L)

    // Title announcement: whether one is sounding, the raw id last announced, and what to restore.
    private var announcing = false
    /**
     * Passed to the announcement rule and reset to null when a new queue supersedes the
     * announcement.
     */
    private var lastAnnounced: String? = null
    private var announceWasPlaying = false
    private var announceStartedAt = 0L

    // Error recovery: queue rebuilds since the last good start, and whether the engine has been
    // ready (or re-prepared in place once) since the service started.
    private var rebuildAttempts = 0
    private var engineReady = false
    private var recovering = false

    // The stop-at-end cue being played: its seq and end position; -1 when none.
    private var cueSeq = -1L
    /**
     * When this is null while cueSeq is set, the cue has no end position of its own.
     */
    private var cueEndMs: Long? = null

    // Audio route: callbacks before markRouteReady are the initial device list, not a change.
    private var routeReady = false
    private var routeAudioTypeLast = 0
    private var deviceCallback: AudioDeviceCallback? = null

    private val tick = object : Runnable {
        override fun run() {
            onTick()
            // Sentence loops and stop-at-end cues need a fine cadence; otherwise twice a second.
            main.postDelayed(this, if (sentenceLoop.locked != null || cueSeq >= 0L) 50L else 500L)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val attributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        // The main engine handles audio focus (the true flag), pauses when output becomes noisy
        // and holds a network wake lock while playing.
        val exo = ExoPlayer.Builder(this)
            .setMediaSourceFactory(s_2(mediaCache.playbackFactory()).g(NoRetryOn4xxPolicy()))
            .setAudioAttributes(attributes, true)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()
        // EngineListener drives snapshot updates, announcements, stale-resume checks and error
        // recovery from engine events.
        exo.addListener(EngineListener())
        player = exo
        // The announcer never takes audio focus: the main player holds it and stays paused meanwhile.
        val announceExo = ExoPlayer.Builder(this)
            .setMediaSourceFactory(s_2(mediaCache.playbackFactory()).g(NoRetryOn4xxPolicy()))
            .setAudioAttributes(attributes, false)
            .build()
        announcePlayer = announceExo
        announcer = TitleAnnouncer(announceExo, main)
        // The app-command check reads session lazily, because session is assigned only after the
        // facade is built.
        val facadePlayer = FacadePlayer(
            exo,
            { AppCommandSource.INSTANCE.isAppCommandInFlight(session?.let { h2_2(it) }, packageName) },
            { stopFacadeClip(this) },
            { togglePauseFacade(this) },
        )
        facade = facadePlayer
        // The session exposes the facade rather than the raw engine, so controllers see the
        // clip-driven playing state.
        session = MediaSession.Builder(this, facadePlayer)
            .setCallback(SessionCallback())
            .build()
        // Installed after facade is assigned, so the initial call made by installFacadeListener
        // finds the facade.
        installFacadeListener(facadeSignal, facadeListener(main, { facadePlayerOf(this) }, { isFacadePaused(this) }))
        // SentenceCue never applies a plan directly; each posted plan is handed to the main
        // thread.
        sentenceCue.onPlanPosted = { postDeferredCue(this) }
        registerRoute()
        main.post(tick)
        // Task 0 is the idle check that checkIdleStop reposts every second.
        main.post(PlaybackServiceTask(this, 0))
        // A plan posted before the service existed is applied once the player is up.
        postDeferredCue(this)
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        val exo = player
        // Removing all messages first stops the tick, the idle check and posted cues, so none of
        // them runs against the players released below.
        main.removeCallbacksAndMessages(null)
        sentenceCue.onPlanPosted = null
        facadeSignal.onChanged = null
        deviceCallback?.let { (getSystemService(Context.AUDIO_SERVICE) as AudioManager).unregisterAudioDeviceCallback(it) }
        deviceCallback = null
        if (exo != null) {
            // Progress is written immediately, bypassing the save throttle, before the engine is
            // released.
            resumeStore.save(exo.currentMediaItem?.mediaId, exo.currentPosition, exo.duration.coerceAtLeast(0L), immediate = true)
            telemetry.markCleanStop(playedClock.totalMs(), NotificationGate.INSTANCE.enabled(this), exo.isPlaying)
        }
        // The clock and snapshot are reset, so observers do not keep seeing playback from a
        // service that is gone.
        playedClock.tick(false)
        snapshot.`setPlaying$app_storeRelease`(false)
        snapshot.`setWantsToPlay$app_storeRelease`(false)
        snapshot.`setMainTrackPlaying$app_storeRelease`(false)
        snapshot.`setMainTrackAudible$app_storeRelease`(false)
        snapshot.`setOnPlaylistQueue$app_storeRelease`(false)
        snapshot.`setCurrentMediaId$app_storeRelease`(null)
        // The session is released before the players it wraps.
        session?.release()
        session = null
        facade = null
        announcer?.release()
        announcer = null
        announcePlayer = null
        exo?.release()
        player = null
        scope.cancel()
        super.onDestroy()
    }

    /** Mirrors the engine into [EngineSnapshot] and the played clock, saves progress, runs loop and cue. */
    private fun onTick() {
        // Does nothing before onCreate has built the engine or after onDestroy.
        val exo = player ?: return
        val readings = tickReadings(facade, exo)
        playedClock.tick(readings.audioPlaying)
        updateSnapshot(exo, readings)
        if (readings.audioPlaying) telemetry.markAlive(playedClock.totalMs())
        // Progress is saved only while the main track plays, and PlaybackResumeStore throttles
        // these calls per lesson.
        if (readings.mainTrackPlaying) {
            resumeStore.save(exo.currentMediaItem?.mediaId, exo.currentPosition, exo.duration.coerceAtLeast(0L))
        }
        applySentenceLoop(exo)
        val end = cueEndMs
        // Reaching the cue's end position pauses the engine and finishes the cue; a cue with no
        // end position is finished at track end instead.
        if (cueSeq >= 0L && end != null && exo.isPlaying && exo.currentPosition >= end) {
            exo.pause()
            finishCue()
        }
    }

    private fun updateSnapshot(exo: ExoPlayer, readings: TickReadings = tickReadings(facade, exo)) {
        snapshot.`setPlaying$app_storeRelease`(readings.audioPlaying)
        snapshot.`setMainTrackPlaying$app_storeRelease`(readings.mainTrackPlaying)
        snapshot.`setMainTrackAudible$app_storeRelease`(mainTrackAudibleOf(exo))
        // An announcement counts as wanting to play, even though the engine itself is paused
        // during it.
        snapshot.`setWantsToPlay$app_storeRelease`(exo.playWhenReady || announcing)
        snapshot.`setOnPlaylistQueue$app_storeRelease`(isPlaylistItem(exo.currentMediaItem))
        // An empty media id is reported as no id.
        snapshot.`setCurrentMediaId$app_storeRelease`(exo.currentMediaItem?.mediaId?.takeIf { it.isNotEmpty() })
    }

    /** Past the end of the locked sentence (or at the end of the track), jumps back to its start. */
    private fun applySentenceLoop(exo: ExoPlayer) {
        val locked = sentenceLoop.locked ?: return
        if (exo.currentMediaItem?.mediaId != locked.mediaId) return
        // Starts are in seconds. With starts [0.0, 2.5, 6.1] and index 1, the loop runs from 2500
        // to 6100 ms and jumps back to 2500 once the position reaches 6100.
        val startMs = (locked.starts[locked.index] * 1000.0).toLong()
        // The last sentence has no next start (endMs null), so it loops only after the track has
        // ended with play still wanted.
        val endMs = locked.starts.getOrNull(locked.index + 1)?.let { (it * 1000.0).toLong() }
        if (endMs != null && exo.isPlaying && exo.currentPosition >= endMs) {
            exo.seekTo(startMs)
        } else if (endMs == null && exo.playbackState == Player.STATE_ENDED && exo.playWhenReady) {
            startCuePlayback(exo, startMs)
        }
    }

    private fun finishCue() {
        // The cue state is cleared before SentenceCue is told, and only a real cue (seq of 0 or
        // more) is reported.
        val seq = cueSeq
        cueSeq = -1L
        cueEndMs = null
        if (seq >= 0L) sentenceCue.markFinished(seq)
    }

    /** Starts the pending sentence plan once its media is in the queue. */
    private fun applyCue() {
        val exo = player ?: return
        val plan = sentenceCue.plan ?: return
        // A stop-at-end plan stays pending while it plays; it is applied once.
        if (plan.seq == cueSeq) return
        // When the plan's media is not queued, the plan stays pending, and onTimelineChanged posts
        // another attempt when the queue changes.
        val index = (0 until exo.mediaItemCount).firstOrNull { exo.getMediaItemAt(it).mediaId == plan.mediaId }
            ?: return
        val positionMs = (plan.startSec * 1000.0).toLong()
        // Seeks to another item only when needed; startCuePlayback then seeks to the position
        // within the now-current item.
        if (index != exo.currentMediaItemIndex) exo.seekTo(index, positionMs)
        startCuePlayback(exo, positionMs)
        // A stop-at-end cue is tracked here and finished by the tick or at track end, while any
        // other plan is marked consumed at once.
        if (plan.stopAtEnd) {
            cueSeq = plan.seq
            cueEndMs = plan.endSec?.let { (it * 1000.0).toLong() }
        } else {
            cueSeq = -1L
            cueEndMs = null
            sentenceCue.markConsumed(plan.seq)
        }
    }

    private fun setAnnouncing(on: Boolean) {
        announcing = on
        // Controllers read the announcing flag from the session extras under EXTRA_ANNOUNCING.
        session?.setSessionExtras(Bundle().apply { putBoolean(EXTRA_ANNOUNCING, on) })
    }

    /** Before a playlist item starts to play, announces its lesson title once. */
    private fun maybeAnnounce(exo: ExoPlayer) {
        // Skipped while an announcement runs or when play is not wanted.
        if (announcing || !exo.playWhenReady) return
        val item = exo.currentMediaItem ?: return
        val rawId = item.mediaId.takeIf { it.isNotEmpty() }?.let { MediaIds.INSTANCE.rawId(it) }
        val rule: TitleAnnouncer.Companion = TitleAnnouncer.Companion
        // The rule receives whether the item is a playlist item, its raw id, the last announced id
        // and whether a stop-at-end cue is active.
        if (!rule.decide(isPlaylistItem(item), rawId, lastAnnounced, cueSeq >= 0L)) return
        val announce = announcer ?: return
        lastAnnounced = rawId
        // Play was wanted (checked above), so onAnnounceEnded may resume the lesson.
        announceWasPlaying = true
        announceStartedAt = SystemClock.elapsedRealtime()
        exo.pause()
        setAnnouncing(true)
        // The end is posted, so the announcer has finished its round before the lesson resumes.
        announce.play(listOf(LessonAudio.titleMp3(rawId!!))) { continueLesson: Boolean ->
            main.post(PlaybackServiceAction(0, this, exo, continueLesson))
        }
    }

    private fun onAnnounceEnded(exo: Player, continueLesson: Boolean) {
        // A second end, for example a transition after the announcer's own callback, does nothing.
        if (!announcing) return
        announcer?.cancel()
        setAnnouncing(false)
        // With no elapsed time, shouldReplayAfterAnnounce returns false and the lesson stays
        // paused.
        val elapsedMs = (SystemClock.elapsedRealtime() - announceStartedAt).toInt()
        if (continueLesson && shouldReplayAfterAnnounce(announceWasPlaying, exo.currentMediaItem, elapsedMs)) {
            // A queue that went idle in the meantime is prepared before play.
            if (exo.playbackState == Player.STATE_IDLE) exo.prepare()
            exo.play()
        }
        announceWasPlaying = false
    }

    private fun onError(exo: ExoPlayer, error: PlaybackException) {
        val cause = error.cause
        val policy = PlaybackErrorPolicy.INSTANCE
        // URLs in both messages are scrubbed before the detail goes to events.
        val detail = PlaybackErrorDetail(
            error.errorCode,
            error.errorCodeName,
            policy.scrubUrl(error.message),
            cause?.javaClass?.name,
            policy.scrubUrl(cause?.message),
            cause?.stackTrace?.firstOrNull()?.toString(),
        )
        // The policy picks an action from the error code, whether the engine has been ready, and
        // how many rebuilds have run since the last ready state.
        when (policy.decide(error.errorCode, engineReady, rebuildAttempts)) {
            PlaybackErrorPolicy.Action.InPlaceRePrepare -> {
                // Setting engineReady here makes this in-place attempt count in the policy's next
                // decision.
                engineReady = true
                recovering = true
                events.onRecovering(detail)
                exo.prepare()
            }
            PlaybackErrorPolicy.Action.RebuildQueue -> {
                rebuildAttempts++
                recovering = true
                events.onRecovering(detail)
                // Signed URLs may have expired: re-sign on the rebuilt queue.
                signRepo.invalidate()
                // The same items, index and position are set again so their sources are rebuilt
                // after re-signing. playWhenReady is captured before the reset and restored
                // afterwards.
                val items = (0 until exo.mediaItemCount).map { exo.getMediaItemAt(it) }
                val wantsToPlay = exo.playWhenReady
                exo.setMediaItems(items, exo.currentMediaItemIndex, exo.currentPosition)
                exo.prepare()
                exo.playWhenReady = wantsToPlay
            }
            PlaybackErrorPolicy.Action.GiveUp -> {
                recovering = false
                events.onTerminalError(detail)
            }
        }
    }

    /**
     * Whether the stale guard is suppressing is sent as 1 or 0, and a missing PowerManager reports
     * power save as off.
     */
    private fun focusTelemetry(kind: String, exo: ExoPlayer) {
        val power = getSystemService(Context.POWER_SERVICE) as PowerManager?
        telemetry.focus(
            kind, exo.isPlaying, power?.isPowerSaveMode == true, exo.playbackState,
            if (staleGuard.suppressedForMs() > 0L) 1 else 0, exo.volume, routeAudioTypeLast,
        )
    }

    private fun registerRoute() {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        val callback = object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = onRoute(true, addedDevices)

            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = onRoute(false, removedDevices)
        }
        routeReady = false
        audio.registerAudioDeviceCallback(callback, main)
        deviceCallback = callback
        // Registration reports the devices already present; only what arrives after this counts.
        main.post(PlaybackServiceTask(this, 1))
    }

    private fun onRoute(added: Boolean, devices: Array<out AudioDeviceInfo>) {
        if (!routeReady) return
        val exo = player ?: return
        for (device in devices) {
            // Only output devices are recorded, and the last type seen feeds focus telemetry.
            if (!device.isSink) continue
            routeAudioTypeLast = device.type
            telemetry.route(added, device.type, exo.isPlaying, false)
        }
    }

    private inner class EngineListener : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // The snapshot is refreshed after every batch of engine events, between ticks.
            this@PlaybackService.player?.let { updateSnapshot(it) }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            val exo = this@PlaybackService.player ?: return
            when (reason) {
                // Only a user play/pause resets the stale guard; focus loss and noisy output are
                // only reported.
                Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> staleGuard.onExplicitPlayPause()
                Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> focusTelemetry("loss", exo)
                Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> focusTelemetry("noisy", exo)
            }
            // Any change to wanting play, whatever its source, may start a title announcement.
            if (playWhenReady) maybeAnnounce(exo)
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            val exo = this@PlaybackService.player ?: return
            if (playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS) {
                staleGuard.onTransientFocusLoss()
                focusTelemetry("loss_transient", exo)
            } else if (playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                val suppressedMs = staleGuard.suppressedForMs()
                // Resuming after a long interruption would surprise the user: stay paused instead.
                val stale = staleGuard.onSuppressionCleared(exo.playWhenReady)
                // Telemetry is sent only when the guard measured an interruption (suppressedMs >
                // 0).
                if (suppressedMs > 0L) {
                    if (stale) exo.pause()
                    telemetry.guard(stale, suppressedMs)
                    focusTelemetry("gain", exo)
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val exo = this@PlaybackService.player ?: return
            if (!isPlaying) {
                // Each stop writes progress at once, bypassing the throttle.
                resumeStore.save(exo.currentMediaItem?.mediaId, exo.currentPosition, exo.duration.coerceAtLeast(0L), immediate = true)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            val exo = this@PlaybackService.player ?: return
            if (playbackState == Player.STATE_READY) {
                // A ready state ends recovery: the rebuild count restarts, and a recovery in
                // progress is reported as recovered.
                engineReady = true
                rebuildAttempts = 0
                if (recovering) {
                    recovering = false
                    events.onRecovered()
                }
            }
            // A last-sentence cue ends with the track.
            if (playbackState == Player.STATE_ENDED && cueSeq >= 0L && cueEndMs == null) finishCue()
            // An ended track is checked at once, so the last-sentence loop restarts without
            // waiting for the next tick.
            if (playbackState == Player.STATE_ENDED) applySentenceLoop(exo)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val exo = this@PlaybackService.player ?: return
            // A new item ends a running announcement without resuming it.
            if (announcing) onAnnounceEnded(exo, false)
            // Only automatic advances store the new lesson at position 0; other transitions leave
            // the record to the next save.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) resumeStore.saveLessonStart(mediaItem?.mediaId)
            // A repeat of the same item is not announced again.
            if (reason != Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) maybeAnnounce(exo)
        }

        override fun onTimelineChanged(timeline: androidx.media3.common.Timeline, reason: Int) {
            // A plan for media not yet queued waits for the queue to change.
            if (sentenceCue.plan != null) postDeferredCue(this@PlaybackService)
        }

        override fun onPlayerError(error: PlaybackException) {
            val exo = this@PlaybackService.player ?: return
            onError(exo, error)
        }
    }

    private inner class SessionCallback : MediaSession.Callback {
        /**
         * Every controller is accepted, with the default commands plus the two announcement
         * commands.
         */
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult =
            MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(sessionCommands)
                .build()

        override fun onPlayerCommandRequest(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            playerCommand: Int,
        ): Int {
            // Without an engine, every command is allowed.
            val exo = player ?: return SessionResult.RESULT_SUCCESS
            return when (AnnounceCommandGate.INSTANCE.verdict(announcing, playerCommand)) {
                AnnounceCommandGate.Verdict.SilenceAndReject -> {
                    // A gated command silences the announcement and is refused.
                    onAnnounceEnded(exo, false)
                    SessionResult.RESULT_ERROR_PERMISSION_DENIED
                }
                AnnounceCommandGate.Verdict.PassThrough -> SessionResult.RESULT_SUCCESS
            }
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle,
        ): ListenableFuture<SessionResult> {
            val exo = player
            when (customCommand.customAction) {
                // A new queue replaces whatever is being announced; its own first item announces again.
                CMD_SUPERSEDE_ANNOUNCE -> {
                    if (exo != null) onAnnounceEnded(exo, false)
                    lastAnnounced = null
                }
                CMD_STOP_ANNOUNCE -> if (exo != null) onAnnounceEnded(exo, false)
                else -> return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
            }
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    companion object {
        private const val CMD_SUPERSEDE_ANNOUNCE = "tm_supersede_announce"
        private const val CMD_STOP_ANNOUNCE = "tm_stop_announce"
        private const val EXTRA_ANNOUNCING = "tm_announcing"

        /**
         * Built once, on first use.
         */
        private val sessionCommands: SessionCommands by lazy { buildSessionCommandSet() }

        /** The default session commands plus the two announcement commands PlaybackController sends. */
        @JvmStatic
        fun buildSessionCommandSet(): SessionCommands =
            MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                .add(SessionCommand(CMD_SUPERSEDE_ANNOUNCE, Bundle.EMPTY))
                .add(SessionCommand(CMD_STOP_ANNOUNCE, Bundle.EMPTY))
                .build()

        /** Stops everything once a kicked queue has stayed idle (checked each second). */
        @JvmStatic
        fun checkIdleStop(service: PlaybackService) {
            // Without an engine the check is not reposted, so the loop ends here.
            val exo = service.player ?: return
            // Audio counts as idle only when the engine, the clip and the announcer are all
            // silent.
            val audioIdle = !exo.isPlaying && !service.clips.isSounding() && !service.announcing
            // No queue reads as serial 0.
            val serial = service.playbackController.lastQueue?.serial ?: 0L
            // KickedIdleStop decides from the time, the idle flag and whether the kicked mark owns
            // the current queue.
            if (service.kickedIdleStop.onTick(SystemClock.elapsedRealtime(), audioIdle, service.kickedMark.ownsQueue(serial))) {
                idleStopPlayers(service.facade, exo) { stopIdlePlayback(service) }
            }
            // Reposted every second while the engine exists, whether or not playback was stopped.
            service.main.postDelayed(PlaybackServiceTask(service, 0), 1000L)
        }

        @JvmStatic
        fun markRouteReady(service: PlaybackService) {
            service.routeReady = true
        }

        @JvmStatic
        fun runApplyCue(service: PlaybackService) {
            service.applyCue()
        }

        @JvmStatic
        fun staleResumeDelay(service: PlaybackService): Long = PlaybackTuning.INSTANCE.staleResumeMs(service)

        @JvmStatic
        fun stopFacadeClip(service: PlaybackService): Any {
            // Runs on the service scope, so nothing starts after onDestroy has cancelled it.
            service.scope.launch { service.clips.stop() }
            return Unit
        }

        @JvmStatic
        fun togglePauseFacade(service: PlaybackService): Any {
            service.scope.launch { service.clips.togglePause() }
            return Unit
        }

        @JvmStatic
        fun facadePlayerOf(service: PlaybackService): FacadePlayer? = service.facade

        @JvmStatic
        fun isFacadePaused(service: PlaybackService): Boolean = service.facadeSignal.paused

        /** SentenceCue calls back inside its lock, so the cue is applied later on the main thread. */
        @JvmStatic
        fun postDeferredCue(service: PlaybackService): Any {
            service.main.post(PlaybackServiceTask(service, 2))
            return Unit
        }

        /** The kicked queue is dropped: playback, clip and announcement stop and the queue is cleared. */
        @JvmStatic
        fun stopIdlePlayback(service: PlaybackService): Any {
            // The mark is cleared first, so later checks no longer see this queue as owned.
            service.kickedMark.clear()
            service.player?.let { exo ->
                if (service.announcing) service.onAnnounceEnded(exo, false)
                // Any announcement is ended without resuming before the engine stops and its queue
                // is cleared.
                exo.stop()
                exo.clearMediaItems()
            }
            service.scope.launch { service.clips.stop() }
            return Unit
        }

        @JvmStatic
        fun endAnnounceIfActive(service: PlaybackService, player: Player, continueLesson: Boolean) {
            service.onAnnounceEnded(player, continueLesson)
        }
    }
}
