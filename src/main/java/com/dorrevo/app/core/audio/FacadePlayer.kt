/*
 * Wraps a player so that, while setFacadeSounding has switched the facade on and the playlist is
 * not empty, the session sees it as ready and either playing or paused. During the facade,
 * play/pause requests are split: a play that isAppCommand accepts calls onAppPlay, readies the
 * inner player and is forwarded, and every other request only calls onFacadeToggle. Outside the
 * facade, state and requests pass through unchanged.
 */
package com.dorrevo.app.core.audio

import androidx.media3.common.ForwardingSimpleBasePlayer
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.ListenableFuture
import s7.v_2

class FacadePlayer(
    private val inner: Player,
    private val isAppCommand: () -> Boolean,
    private val onAppPlay: () -> Unit,
    private val onFacadeToggle: () -> Unit,
) : ForwardingSimpleBasePlayer(inner) {

    @Volatile private var facade: Boolean = false
    @Volatile private var facadePaused: Boolean = false

    fun setFacadeSounding(on: Boolean, paused: Boolean = false) {
        // Unchanged flags return early, so invalidateState runs only on a real change.
        if (on == facade && paused == facadePaused) return
        facade = on
        facadePaused = paused
        invalidateState()
    }

    override fun getState(): SimpleBasePlayer.State {
        val s = super.getState()
        if (!facade) return s
        val items: Collection<*> = s.playlist
        if (items.isEmpty()) return s
        // Reports the facade as ready, playing unless the facade is paused.
        val builder = s.buildUpon()
        builder.setPlayWhenReady(!facadePaused, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        builder.setPlaybackState(Player.STATE_READY)
        return builder.build()
    }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        if (!facade) return super.handleSetPlayWhenReady(playWhenReady)
        if (playWhenReady && isAppCommand()) {
            onAppPlay()
            // Idle players are prepared; ended ones restart from the default position.
            val playbackState = inner.playbackState
            if (playbackState != Player.STATE_IDLE) {
                if (playbackState == Player.STATE_ENDED) inner.seekToDefaultPosition()
            } else {
                inner.prepare()
            }
            return super.handleSetPlayWhenReady(true)
        }
        onFacadeToggle()
        // The inner player is not called on this path.
        return v_2.b
    }
}
