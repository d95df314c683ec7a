/*
 * Immutable value object that bundles one reading of the player's connection, play state, queue
 * position, current item, timing, loop mode and announcing flags. Every field is set once in the
 * full constructor, and the mask constructor fills chosen fields with defaults before delegating
 * to it. equals, hashCode and toString each cover all sixteen fields in declaration order, so two
 * snapshots compare equal only when every field matches. index, title, subtitle, suppressionReason
 * and playedMs have no getters and take part only in those three methods.
 */
package com.dorrevo.app.core.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

/**
 * 播放状态与队列位置的扁平快照。
 */
public final class PlaybackUiState {
    private final boolean connected;
    private final boolean playing;
    /**
     * Plain int with no range check here; the mask constructor defaults it to 1.
     */
    private final int state;
    /**
     * Defaults to -1 through the mask constructor; no bounds are enforced.
     */
    private final int index;
    /**
     * The four string fields may be null; the mask constructor defaults each of them to null.
     */
    private final String currentId;
    private final String currentUrl;
    private final String title;
    private final String subtitle;
    private final long positionMs;
    private final long durationMs;
    private final LoopMode loopMode;
    private final boolean playWhenReady;
    private final int suppressionReason;
    private final long playedMs;
    private final boolean announcing;
    private final boolean onPlaylistQueue;

    /**
     * Only loopMode is passed to Intrinsics.e; every other argument, including null strings and
     * negative numbers, is stored as given.
     */
    public PlaybackUiState(boolean connected, boolean playing, int state, int index, String currentId, String currentUrl, String title, String subtitle, long positionMs, long durationMs, LoopMode loopMode, boolean playWhenReady, int suppressionReason, long playedMs, boolean announcing, boolean onPlaylistQueue) {
        Intrinsics.e(loopMode, "loopMode");
        this.connected = connected;
        this.playing = playing;
        this.state = state;
        this.index = index;
        this.currentId = currentId;
        this.currentUrl = currentUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.loopMode = loopMode;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
        this.playedMs = playedMs;
        this.announcing = announcing;
        this.onPlaylistQueue = onPlaylistQueue;
    }

    /**
     * Kotlin 默认参数的合成构造器：mask 中置位的参数取默认值
     */
    public PlaybackUiState(boolean connected, boolean playing, int state, int index, String currentId, String currentUrl, String title, String subtitle, long positionMs, long durationMs, LoopMode loopMode, boolean playWhenReady, int suppressionReason, long playedMs, boolean announcing, boolean onPlaylistQueue, int mask, DefaultConstructorMarker marker) {
        // Each mask bit follows parameter order, from 0x1 for connected up to 0x8000 for
        // onPlaylistQueue, and replaces that argument with its default. For example, mask 0x418
        // (0x8 | 0x10 | 0x400) yields index -1, currentId null and loopMode Off while keeping the
        // other passed values, so a null loopMode argument is replaced when bit 0x400 is set.
        this((mask & 1) != 0 ? false : connected,
                (mask & 2) != 0 ? false : playing,
                (mask & 4) != 0 ? 1 : state,
                (mask & 8) != 0 ? -1 : index,
                (mask & 0x10) != 0 ? null : currentId,
                (mask & 0x20) != 0 ? null : currentUrl,
                (mask & 0x40) != 0 ? null : title,
                (mask & 0x80) != 0 ? null : subtitle,
                (mask & 0x100) != 0 ? 0L : positionMs,
                (mask & 0x200) != 0 ? 0L : durationMs,
                (mask & 0x400) != 0 ? LoopMode.Off : loopMode,
                (mask & 0x800) != 0 ? false : playWhenReady,
                (mask & 0x1000) != 0 ? 0 : suppressionReason,
                (mask & 0x2000) != 0 ? 0L : playedMs,
                (mask & 0x4000) != 0 ? false : announcing,
                (mask & 0x8000) != 0 ? false : onPlaylistQueue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackUiState)) {
            return false;
        }
        PlaybackUiState other = (PlaybackUiState) o;
        // The nullable strings go through Intrinsics.areEqual, while primitives and loopMode use
        // ==; the field order matches hashCode.
        return this.connected == other.connected
                && this.playing == other.playing
                && this.state == other.state
                && this.index == other.index
                && Intrinsics.areEqual(this.currentId, other.currentId)
                && Intrinsics.areEqual(this.currentUrl, other.currentUrl)
                && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.subtitle, other.subtitle)
                && this.positionMs == other.positionMs
                && this.durationMs == other.durationMs
                && this.loopMode == other.loopMode
                && this.playWhenReady == other.playWhenReady
                && this.suppressionReason == other.suppressionReason
                && this.playedMs == other.playedMs
                && this.announcing == other.announcing
                && this.onPlaylistQueue == other.onPlaylistQueue;
    }

    public final boolean getAnnouncing() {
        return this.announcing;
    }

    public final boolean getConnected() {
        return this.connected;
    }

    public final String getCurrentId() {
        return this.currentId;
    }

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final LoopMode getLoopMode() {
        return this.loopMode;
    }

    public final boolean getOnPlaylistQueue() {
        return this.onPlaylistQueue;
    }

    public final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public final boolean getPlaying() {
        return this.playing;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same sixteen fields as equals, so equal states hash alike,
        // and a null string contributes 0. The first two terms for connected=true and
        // playing=false give 1231 * 31 + 1237 = 39398 before state is folded in.
        int result = Boolean.hashCode(this.connected);
        result = result * 31 + Boolean.hashCode(this.playing);
        result = result * 31 + Integer.hashCode(this.state);
        result = result * 31 + Integer.hashCode(this.index);
        result = result * 31 + (this.currentId == null ? 0 : this.currentId.hashCode());
        result = result * 31 + (this.currentUrl == null ? 0 : this.currentUrl.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + Long.hashCode(this.positionMs);
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + this.loopMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.playWhenReady);
        result = result * 31 + Integer.hashCode(this.suppressionReason);
        result = result * 31 + Long.hashCode(this.playedMs);
        result = result * 31 + Boolean.hashCode(this.announcing);
        return result * 31 + Boolean.hashCode(this.onPlaylistQueue);
    }

    @Override
    public String toString() {
        // Concatenation prints every field in declaration order and renders null strings as the
        // text null.
        return "PlaybackUiState(connected=" + this.connected
                + ", playing=" + this.playing
                + ", state=" + this.state
                + ", index=" + this.index
                + ", currentId=" + this.currentId
                + ", currentUrl=" + this.currentUrl
                + ", title=" + this.title
                + ", subtitle=" + this.subtitle
                + ", positionMs=" + this.positionMs
                + ", durationMs=" + this.durationMs
                + ", loopMode=" + this.loopMode
                + ", playWhenReady=" + this.playWhenReady
                + ", suppressionReason=" + this.suppressionReason
                + ", playedMs=" + this.playedMs
                + ", announcing=" + this.announcing
                + ", onPlaylistQueue=" + this.onPlaylistQueue + ")";
    }
}
