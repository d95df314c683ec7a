/*
 * Rules only, with no player access: decide maps an error code, engine readiness and the rebuild
 * count to one Action, and scrubUrl masks URLs in text.
 */
package com.dorrevo.app.core.audio;

import kotlin.text.Regex;

/**
 * 播放错误的恢复决策：按错误码、引擎状态与已重建次数决定原地重准备、重建队列
 * 或放弃；另提供把文本里的 URL 脱敏的工具。只是规则 + 判定，不碰播放器。
 */
public final class PlaybackErrorPolicy {
    public static final PlaybackErrorPolicy INSTANCE = new PlaybackErrorPolicy();
    private static final Regex URL_RE = new Regex("https?://\\S+");
    public static final int $stable = 8;

    public enum Action { InPlaceRePrepare, RebuildQueue, GiveUp }

    private PlaybackErrorPolicy() {
    }

    /**
     * Order matters: an engine that is not ready always gets a re-prepare, whatever the code. A
     * recoverable code gives RebuildQueue for attempts 0 and 1 and GiveUp from 2 on.
     */
    public final Action decide(int errorCode, boolean engineReady, int rebuildAttempts) {
        if (!engineReady) {
            return Action.InPlaceRePrepare;
        }
        if (!isRecoverable(errorCode)) {
            return Action.GiveUp;
        }
        return rebuildAttempts < 2 ? Action.RebuildQueue : Action.GiveUp;
    }

    public final boolean isRecoverable(int code) {
        // The whole 2000 to 2999 range plus two single codes count as recoverable.
        return (2000 <= code && code < 3000) || code == 1003 || code == 5002;
    }

    public final String scrubUrl(String text) {
        if (text != null) {
            // The match runs from the scheme to the next whitespace, so punctuation attached to a
            // URL is masked as well.
            return URL_RE.replace(text, "<url>");
        }
        return null;
    }
}
