/*
 * Mutable holder for six engine values that other threads read while the engine updates them one
 * setter at a time; booleans start false and currentMediaId starts null. Each field is volatile on
 * its own, so a reader sees the latest write to that field, but several getters together are not
 * one atomic view: isPlaying may come from a newer update than currentMediaId.
 */
package com.dorrevo.app.core.audio;

/**
 * EngineSnapshot — 播放引擎状态的镜像。
 *
 * 各字段均为 volatile，可在任意线程直接读取；写入只在模块内部进行。
 */
public final class EngineSnapshot {
    private volatile boolean isPlaying;

    private volatile boolean wantsToPlay;

    private volatile boolean mainTrackPlaying;

    private volatile boolean mainTrackAudible;

    private volatile boolean onPlaylistQueue;

    /**
     * Null until a media id is set, and the setter accepts null again later.
     */
    private volatile String currentMediaId;

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setPlaying$app_storeRelease(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public final boolean getWantsToPlay() {
        return this.wantsToPlay;
    }

    public final void setWantsToPlay$app_storeRelease(boolean wantsToPlay) {
        this.wantsToPlay = wantsToPlay;
    }

    public final boolean getMainTrackPlaying() {
        return this.mainTrackPlaying;
    }

    public final void setMainTrackPlaying$app_storeRelease(boolean mainTrackPlaying) {
        this.mainTrackPlaying = mainTrackPlaying;
    }

    public final boolean getMainTrackAudible() {
        return this.mainTrackAudible;
    }

    public final void setMainTrackAudible$app_storeRelease(boolean mainTrackAudible) {
        this.mainTrackAudible = mainTrackAudible;
    }

    public final boolean getOnPlaylistQueue() {
        return this.onPlaylistQueue;
    }

    public final void setOnPlaylistQueue$app_storeRelease(boolean onPlaylistQueue) {
        this.onPlaylistQueue = onPlaylistQueue;
    }

    public final String getCurrentMediaId() {
        return this.currentMediaId;
    }

    public final void setCurrentMediaId$app_storeRelease(String currentMediaId) {
        this.currentMediaId = currentMediaId;
    }

    public EngineSnapshot() {
    }
}
