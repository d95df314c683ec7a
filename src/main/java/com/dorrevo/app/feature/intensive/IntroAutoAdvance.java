/*
 * Pure decisions over IntensiveUiState for the intro: whether to advance, retry or drop, whether
 * to arm after narration, and whether to replay on returning to the foreground.
 */
package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

import kotlin.enums.EnumEntries;

/** Gate logic for leaving the intro automatically. */
public final class IntroAutoAdvance {
    public static final IntroAutoAdvance INSTANCE = new IntroAutoAdvance();

    private IntroAutoAdvance() {}

    public enum Verdict {
        Go,
        Retry,
        Drop;

        private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());
    }

    public final Verdict decide(IntensiveUiState s, boolean forceRetry) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s.getPhase() != IntensivePhase.Intro) return Verdict.Drop;
        // The Drop checks come before forceRetry, so a forced retry has no effect outside the
        // intro or while recording.
        if (s.getBusyRecording()) return Verdict.Drop;
        if (forceRetry) return Verdict.Retry;
        // A pending assessment or login wall gives Retry rather than Go.
        if (s.getAssess() != null) return Verdict.Retry;
        if (s.getLoginWall() != null) return Verdict.Retry;
        return Verdict.Go;
    }

    public final boolean shouldArmAfterNarration(boolean usedShared) {
        // Returns its argument unchanged.
        return usedShared;
    }

    /** Replay on return to the foreground only in a loaded, error-free intro. */
    public final boolean shouldReplayOnForeground(boolean foreground, IntensiveUiState s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return foreground
                && s.getPhase() == IntensivePhase.Intro
                && !s.getLoading()
                && s.getError() == null;
    }
}
