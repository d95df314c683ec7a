package t6;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Static one-line helpers that forward to the platform media metrics builders and to
 * RenderNode.setRenderEffect, so callers can set playback metrics, track change fields and render
 * effects through plain static calls. The android.media.metrics classes exist only from API level
 * 31, so callers must reach these helpers only on such devices.
 */
public abstract class y2_2 {
    public static void A(TrackChangeEvent.Builder builder, String codec) {
        builder.setCodecName(codec);
    }

    public static void B(PlaybackMetrics.Builder builder, int f) {
        builder.setVideoFramesPlayed(f);
    }

    public static void C(TrackChangeEvent.Builder builder, int h) {
        builder.setHeight(h);
    }

    public static void D(TrackChangeEvent.Builder builder, int ch) {
        builder.setChannelCount(ch);
    }

    /**
     * Returns the builder, so setting the player name can be chained with u and further setters.
     */
    public static PlaybackMetrics.Builder i(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * Each call creates a fresh, empty state event builder; nothing is shared between calls.
     */
    public static PlaybackStateEvent.Builder l() {
        return new PlaybackStateEvent.Builder();
    }

    public static void m(RenderNode node, RenderEffect fx) {
        node.setRenderEffect(fx);
    }

    public static void n(PlaybackMetrics.Builder builder, int t) {
        builder.setDrmType(t);
    }

    /**
     * Takes no state argument, so this helper can only mark a track as on.
     */
    public static void o(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void p(TrackChangeEvent.Builder builder, int r) {
        builder.setTrackChangeReason(r);
    }

    public static void q(TrackChangeEvent.Builder builder, String mime) {
        builder.setContainerMimeType(mime);
    }

    /**
     * Like i, returns the builder for chaining; the version string is a constant here, not read
     * from the library at run time.
     */
    public static PlaybackMetrics.Builder u(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.6.1");
    }

    public static void v(PlaybackMetrics.Builder builder, int n) {
        builder.setAudioUnderrunCount(n);
    }

    public static void w(TrackChangeEvent.Builder builder, int br) {
        builder.setBitrate(br);
    }

    public static void x(TrackChangeEvent.Builder builder, String mime) {
        builder.setSampleMimeType(mime);
    }

    public static void y(PlaybackMetrics.Builder builder, int n) {
        builder.setVideoFramesDropped(n);
    }

    public static void z(TrackChangeEvent.Builder builder, int w) {
        builder.setWidth(w);
    }
}
