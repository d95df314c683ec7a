/*
 * Stateless singleton that maps a silent-mode flag and a command kind to a verdict: only kind 1
 * while silent mode is on gives SilenceAndReject, so kind 1 with silent mode off, or any other
 * kind, passes through.
 */
package com.dorrevo.app.core.audio;

/**
 * 命令开关门：静默模式启用时，类型为 1 的命令判定为「静默并拒绝」，其余命令一律放行。
 */
public final class AnnounceCommandGate {
    public static final AnnounceCommandGate INSTANCE = new AnnounceCommandGate();

    public final Verdict verdict(boolean silentModeActive, int commandKind) {
        if (!silentModeActive) {
            Verdict verdict = Verdict.PassThrough;
            return verdict;
        } else {
            return commandKind == 1 ? Verdict.SilenceAndReject : Verdict.PassThrough;
        }
    }

    private AnnounceCommandGate() {
    }

    public static enum Verdict {
        PassThrough,
        SilenceAndReject;
    }
}
