/*
 * Plays a list of clip URLs on its own ExoPlayer and reports once per round, through the done
 * callback, whether the lesson should go on. gen numbers the current round. play, cancel and
 * finish all bump it, and finish acts only for the number it is given, so a timeout left over from
 * an earlier round does nothing. A round ends with true when playback ends, errors or times out
 * after 10 seconds, and with false when headphones are unplugged.
 */
package com.dorrevo.app.core.audio;

import android.os.Handler;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import m4.PlaybackException;
import m4.z0_2;

import o9.n_2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The "报课名" feature: plays the lesson-title clips, then reports whether the lesson should continue.
 */
public final class TitleAnnouncer {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    private final ExoPlayer player;
    private final Handler main;
    private int gen;
    private Runnable timeout;
    private Function1<? super Boolean, ?> onDone;

    public TitleAnnouncer(ExoPlayer player, Handler main) {
        Intrinsics.e(player, "player");
        Intrinsics.e(main, "main");
        this.player = player;
        this.main = main;
        ExoPlayer exoPlayer = player;
        exoPlayer.setHandleAudioBecomingNoisy(true);
        exoPlayer.addListener(new z0_2() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Reason 3 is the audio-becoming-noisy change, which the player raises itself
                // because noisy handling is on; the round ends with false so the lesson does not
                // continue.
                if (!playWhenReady && reason == 3) {
                    Log.i("TmAnnounce", "报课名中拔耳机, 中止且不续课");
                    TitleAnnouncer.this.finish(TitleAnnouncer.this.gen, false);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // State 4 is the ended state: every clip has played, so the lesson continues.
                if (state == 4) {
                    TitleAnnouncer.this.finish(TitleAnnouncer.this.gen, true);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.e(error, "error");
                Log.i("TmAnnounce", "报课名取不到, 直接进课 (fail-open): ".concat(error.b()));
                // Errors fail open: a clip that cannot be loaded still lets the lesson continue.
                TitleAnnouncer.this.finish(TitleAnnouncer.this.gen, true);
            }
        });
    }

    /**
     * Ends the given round as if its clips had completed.
     */
    public static void finishOnTimeout(TitleAnnouncer announcer, int gen) {
        play$lambda$0(announcer, gen);
    }

    /**
     * Ends the round {@code gen} if it is still the current one; stale rounds are ignored.
     */
    private final void finish(int gen, boolean continueLesson) {
        if (gen != this.gen) {
            return;
        }
        // Bumping gen before stop() and the callback turns any re-entrant finish for this round
        // into a no-op.
        this.gen++;
        Runnable runnable = this.timeout;
        if (runnable != null) {
            this.main.removeCallbacks(runnable);
        }
        this.timeout = null;
        Function1<? super Boolean, ?> callback = this.onDone;
        // onDone is cleared before it is invoked, so it fires at most once and may itself start a
        // new play.
        this.onDone = null;
        this.player.stop();
        ((BasePlayer) this.player).clearMediaItems();
        if (callback != null) {
            callback.invoke(continueLesson);
        }
    }

    private static final void play$lambda$0(TitleAnnouncer announcer, int gen) {
        announcer.finish(gen, true);
    }

    public final void cancel() {
        this.gen++;
        Runnable runnable = this.timeout;
        if (runnable != null) {
            this.main.removeCallbacks(runnable);
        }
        this.timeout = null;
        this.onDone = null;
        this.player.stop();
        ((BasePlayer) this.player).clearMediaItems();
    }

    public final void play(List<String> urls, Function1<? super Boolean, ?> done) {
        Intrinsics.e(urls, "urls");
        Intrinsics.e(done, "done");
        // An empty list reports true at once and neither cancels nor touches a round already
        // running.
        if (urls.isEmpty()) {
            done.invoke(Boolean.TRUE);
            return;
        }
        // cancel drops the earlier round's callback without invoking it, so that caller never
        // hears back.
        cancel();
        // Example: gen 4 becomes 5 in cancel and 6 here, and the timeout below captures 6.
        int gen = ++this.gen;
        this.onDone = done;
        ExoPlayer exoPlayer = this.player;
        List<String> list = urls;
        ArrayList<MediaItem> arrayList = new ArrayList<>(n_2.m0(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(MediaItem.fromUri(it.next()));
        }
        ((BasePlayer) exoPlayer).setMediaItems(arrayList);
        this.player.prepare();
        ((BasePlayer) this.player).play();
        // If no player event ends the round within 10,000 ms, this finishes it with true;
        // otherwise finish removes it from the handler.
        Runnable runnable = () -> finishOnTimeout(this, gen);
        this.timeout = runnable;
        this.main.postDelayed(runnable, 10000L);
    }

    public final void release() {
        cancel();
        this.player.release();
    }

    /**
     * Pure decision logic, independent of the player.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Announces only when enabled, a current value exists, nothing suppresses it,
         * and it differs from the previous value.
         */
        public final boolean decide(boolean enabled, String current, String previous, boolean suppressed) {
            // Example: enabled and unsuppressed with current "A" gives false for previous "A" but
            // true for previous null or "B", since equals(null) is false.
            return enabled && current != null && !suppressed && !current.equals(previous);
        }
    }
}
