/*
 * Holds two nullable state flows, one for a terminal error and one for a recovery in progress.
 * Callers see them read-only, and changes go through four methods. onTerminalError clears the
 * recovery state before it publishes the error, while onRecovering leaves any existing terminal
 * error in place.
 */
package com.dorrevo.app.core.audio;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 播放错误/恢复状态流：terminalError 为终止性错误，recovering 为正在自动恢复的
 * 可恢复错误。
 */
public final class PlaybackEvents {
    private final MutableStateFlow _error;
    private final MutableStateFlow _recovering;
    private final StateFlow recovering;
    private final StateFlow terminalError;

    public PlaybackEvents() {
        MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        this._error = errorFlow;
        // The public flows are the same objects as the mutable ones, exposed under a read-only
        // type.
        this.terminalError = errorFlow;
        MutableStateFlow recoveringFlow = StateFlowKt.MutableStateFlow(null);
        this._recovering = recoveringFlow;
        this.recovering = recoveringFlow;
    }

    public final void clearError() {
        // Both flows are reset, recovery first and then the terminal error.
        this._recovering.setValue(null);
        this._error.setValue(null);
    }

    /** 恢复成功：清除恢复中状态 */
    public final void onRecovered() {
        if (this._recovering.getValue() != null) {
            this._recovering.setValue(null);
        }
    }

    /** 进入自动恢复：公示正在恢复的可恢复错误 */
    public final void onRecovering(PlaybackErrorDetail detail) {
        this._recovering.setValue(detail);
    }

    public final void onTerminalError(PlaybackErrorDetail detail) {
        this._recovering.setValue(null);
        this._error.setValue(detail);
    }
}
