package com.dorrevo.app.core.audio

import android.os.Handler
import android.os.Looper
import m4.b1_2
import m4.k0_2
import v4.p_2

internal fun mainTrackAudible(
    playWhenReady: Boolean,
    suppressionReason: Int,
    playbackState: Int,
): Boolean =
    playWhenReady &&
        suppressionReason == 0 &&
        (playbackState == 3 || playbackState == 2)

internal fun mainTrackAudibleOf(player: b1_2?): Boolean =
    player != null &&
        mainTrackAudible(player.playWhenReady, player.playbackSuppressionReason, player.playbackState)

internal fun shouldReplayAfterAnnounce(
    wasPlaying: Boolean,
    current: k0_2?,
    elapsedMs: Int,
): Boolean = wasPlaying && current != null && elapsedMs > 0

/**
 * Each reading is false when its player is null.
 */
internal fun tickReadings(player: b1_2?, announcePlayer: b1_2?): TickReadings =
    TickReadings(
        player?.isPlaying == true,
        announcePlayer?.isPlaying == true,
    )

/**
 * A null anywhere in the chain, or a missing key, counts as false.
 */
internal fun isPlaylistItem(item: k0_2?): Boolean =
    item?.mediaMetadata?.extras?.getBoolean("tm_announce_title", false) ?: false

internal fun startCuePlayback(raw: p_2, positionMs: Long) {
    // An idle player has to be prepared before it can play.
    if (raw.playbackState == 1) raw.prepare()
    raw.seekTo(positionMs)
    raw.play()
}

/**
 * Posted calls read facade() and paused() when they run on the main thread, not when the change
 * was signalled.
 */
fun facadeListener(
    main: Handler,
    facade: () -> FacadePlayer?,
    paused: () -> Boolean,
): (Boolean) -> Unit = { sounding ->
    if (Looper.myLooper() == main.looper) {
        facade()?.setFacadeSounding(sounding, paused())
    } else {
        main.post { facade()?.setFacadeSounding(sounding, paused()) }
    }
}

internal fun installFacadeListener(signal: FacadeSignal, listener: (Boolean) -> Unit) {
    signal.onChanged = listener
    // Called once with the current value, so the facade matches the signal before any change
    // arrives.
    listener(signal.sounding)
}

internal fun idleStopPlayers(
    facade: FacadePlayer?,
    cadenceClock: b1_2?,
    stopAll: () -> Unit,
) {
    // The facade stops reporting itself as sounding before stopAll runs.
    facade?.setFacadeSounding(false)
    cadenceClock?.pause()
    stopAll()
}
