/*
 * Singleton holding no state that derives the loop toggle's enabled and visible flags from an
 * IntensiveUiState alone, so both can be recomputed for each new state.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.internal.Intrinsics;

/** 循环播放原版开关的可用与可见判定。 */
public final class ClozeLoopToggle {
    public static final ClozeLoopToggle INSTANCE = new ClozeLoopToggle();

    private ClozeLoopToggle() {
    }

    /** 录音中不可点。 */
    public final boolean enabled(IntensiveUiState s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return !s.getBusyRecording();
    }

    /** 仅在 Challenge 阶段且还没有 -1 号录音时显示。 */
    public final boolean visible(IntensiveUiState s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return s.getPhase() == IntensivePhase.Challenge && !s.getRecordings().containsKey(-1);
    }
}
