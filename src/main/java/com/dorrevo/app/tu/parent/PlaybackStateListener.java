/*
 * Forwards narration player events to its AndroidParentPlayer: on reaching the ended state it
 * clears playWhenReady and invokes onEnded, and on any playback error it invokes onError. The
 * callbacks are fetched at event time, so setters called later still apply.
 */
package com.dorrevo.app.tu.parent;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackStateListener implements Player.Listener {
    final ExoPlayer narration;
    final AndroidParentPlayer parent;

    public PlaybackStateListener(ExoPlayer player, AndroidParentPlayer owner) {
        narration = player;
        parent = owner;
    }

@Override
    public void onPlaybackStateChanged(int playbackState) {
        // 4: playback ended
        if (playbackState == 4) {
            narration.setPlayWhenReady(false);
            parent.getOnEnded().invoke();
        }
    }

@Override
        public void onPlayerError(PlaybackException e) {
            parent.getOnError().invoke();
        }
}
