/*
 * Plays local audio files through two Media3 ExoPlayers that are built lazily, each on first use.
 * The narration player supports seek, rate, pause and position queries, and the line player plays
 * single short clips, so playing a line never replaces the narration's media item. Until load has
 * run, narration is null: play, pause, stop, seekTo and setRate do nothing, and the queries return
 * 0 or false. Only the narration player gets a PlaybackStateListener, so onEnded and onError fire
 * for narration and never for lines. release frees both players and clears both fields, and a
 * later load or playLine builds a fresh player.
 */
package com.dorrevo.app.tu.parent;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Two ExoPlayer instances: one for parent narration, one for single dialog lines. */
public final class AndroidParentPlayer implements ParentPlayer {

    private final Context context;
    /**
     * Null until the first load and again after release; it is created at most once between
     * releases.
     */
    private ExoPlayer narration;
    /**
     * Null until the first playLine and again after release; no listener is ever attached to it.
     */
    private ExoPlayer line;
    /**
     * Read by PlaybackStateListener at event time, so a setter called after load still takes
     * effect.
     */
    private Function0<Unit> onEnded;
    private Function0<Unit> onError;

    public AndroidParentPlayer(Context context) {
        // Both callbacks start as no-ops, so the listener can invoke them without a null check; no
        // player is built here.
        this.onEnded = () -> defaultOnEnded();
        this.onError = () -> defaultOnError();
        this.context = context;
    }

    /** The no-op default of onEnded. */
    public static Unit defaultOnEnded() {
        return Unit.INSTANCE;
    }

    /** The no-op default of onError. */
    public static Unit defaultOnError() {
        return Unit.INSTANCE;
    }

    /** Speech-content audio attributes with audio focus handled by the player. */
    private ExoPlayer build() {
        // A new player comes back on every call; callers cache it in a field so that they do not
        // leak instances.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                .build();
        // The true flag makes the player request and handle audio focus itself.
        builder.setAudioAttributes(attrs, true);
        return builder.build();
    }

    @Override public boolean isLinePlaying() {
        ExoPlayer tmp = line;
        if (tmp != null) {
            // In Media3, 3 is STATE_READY and 2 is STATE_BUFFERING, so a line that wants to play
            // but is still buffering counts as playing.
            if (tmp.getPlayWhenReady() && (tmp.getPlaybackState() == 3 || tmp.getPlaybackState() == 2)) {
                return true;
            }
        }
        return false;
    }

@Override public boolean isPlaying() {
        ExoPlayer tmp = narration;
        if (tmp != null) {
            // Ruling out 1 (IDLE) and 4 (ENDED) leaves the same READY and BUFFERING states that
            // isLinePlaying tests.
            if (tmp.getPlayWhenReady() && (tmp.getPlaybackState() != 1 && tmp.getPlaybackState() != 4)) {
                return true;
            }
        }
        return false;
    }

@Override public long getDurationMs() {
        long duration = 0;
        ExoPlayer tmp = narration;
        if (tmp != null) {
            Long _durationCalc = tmp.getDuration();
            long _durationCalc_2 = _durationCalc;
            Long _dCandidate = _durationCalc;
            // The duration is TIME_UNSET until the media's length is known, and any such value or
            // any non-positive one reports 0; for example, just after prepare this may still give
            // 0 rather than the file's length.
            if (_durationCalc_2 == C.TIME_UNSET || _durationCalc_2 <= 0) {
                _dCandidate = null;
            }
            Long durationCandidate = _dCandidate;
            duration = durationCandidate == null ? 0 : durationCandidate;
        }
        return duration;
    }

    @Override public long getPositionMs() {
        ExoPlayer tmp = narration;
        long pos = 0;
        if (tmp != null) {
            pos = tmp.getCurrentPosition();
        }
        return pos;
    }

    @Override public void load(String path, float rate) {
        ExoPlayer p;
        ExoPlayer tmp = narration;
        if (tmp == null) {
            ExoPlayer player = build();
            narration = player;
            p = player;
            PlaybackStateListener tmpListener = new PlaybackStateListener(player, this);
            p.addListener(tmpListener);
        } else {
            p = tmp;
        }
        // The path is taken as a filesystem path and turned into a file URI, not read as an asset
        // or content URI.
        MediaItem item = MediaItem.fromUri(Uri.fromFile(new File(path)));
        p.setMediaItem(item);
        p.setPlaybackSpeed(rate);
        // The item is prepared but not started; the caller must call play.
        p.prepare();
    }

@Override public void play() {
        ExoPlayer tmp = narration;
        while (tmp != null) {
            tmp.play();
            break;
        }
    }

@Override public void pause() {
        ExoPlayer tmp = narration;
        while (tmp != null) {
            tmp.pause();
            break;
        }
    }

@Override public void stop() {
        ExoPlayer tmp = narration;
        while (tmp != null) {
            // Pausing and rewinding, rather than calling the player's stop, leaves the item
            // prepared, so a later play starts from the beginning without another load.
            tmp.pause();
            tmp.seekTo(0);
            break;
        }
    }

@Override public void seekTo(long ms) {
        ExoPlayer tmp = narration;
        while (tmp != null) {
            tmp.seekTo(ms);
            break;
        }
    }

@Override public void setRate(float rate) {
        ExoPlayer tmp = narration;
        while (tmp != null) {
            tmp.setPlaybackSpeed(rate);
            break;
        }
    }

@Override public void playLine(String path) {
        ExoPlayer p;
        ExoPlayer tmp = line;
        if (tmp == null) {
            ExoPlayer player = build();
            line = player;
            p = player;
        } else {
            p = tmp;
        }
        MediaItem item = MediaItem.fromUri(Uri.fromFile(new File(path)));
        // Each call replaces the previous clip and starts it at once; an ended or failed line
        // reaches no callback.
        p.setMediaItem(item);
        p.prepare();
        p.play();
    }

@Override public void stopLine() {
        ExoPlayer tmp = line;
        while (tmp != null) {
            // The player's stop leaves the media item set but needs prepare before it can play
            // again, and playLine always calls prepare.
            tmp.stop();
            break;
        }
    }

    public Function0<Unit> getOnEnded() {
        return onEnded;
    }

@Override
    public void setOnEnded(Function0<Unit> function0) {
        onEnded = function0;
    }

    public Function0<Unit> getOnError() {
        return onError;
    }

@Override
    public void setOnError(Function0<Unit> function0) {
        onError = function0;
    }

/**
 * A second call finds both fields null and does nothing.
 */
public final void release() {
        ExoPlayer tmp = narration;
        if (tmp != null) {
            tmp.release();
        }
        narration = null;
        ExoPlayer lt = line;
        if (lt != null) {
            lt.release();
        }
        line = null;
    }
}
