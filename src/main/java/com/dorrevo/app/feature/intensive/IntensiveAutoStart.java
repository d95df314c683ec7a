package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

/** Decides which auto-start action to fire for the current phase.
 *
 *  Nothing starts while loading or showing an error, when the sentence step is
 *  not Idle, or when the phase is already in the given set. Intro starts the
 *  intro; Mumble starts a sentence when there are sentence starts; the other
 *  phases start nothing. */
public final class IntensiveAutoStart {
    public static final IntensiveAutoStart INSTANCE = new IntensiveAutoStart();

    private IntensiveAutoStart() {}

    public enum Action {
        None,
        Intro,
        Sentence;

        private static final EnumEntries $ENTRIES = android.support.v4.media.session.b_2.w(values());
    }

    public final Action decide(IntensiveUiState s, Set<? extends IntensivePhase> already) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(already, "already");
        // Order matters: loading or an error wins over everything, then a non-Idle sentence step,
        // then the already-started set.
        if (s.getLoading() || s.getError() != null) return Action.None;
        if (s.getStep() != SentenceStep.Idle) return Action.None;
        if (already.contains(s.getPhase())) return Action.None;
        IntensivePhase phase = s.getPhase();
        switch (phase) {
            case Intro:
                return Action.Intro;
            case Mumble:
                // Mumble with no sentence starts fires nothing.
                return !s.getStarts().isEmpty() ? Action.Sentence : Action.None;
            case Compare:
            case Challenge:
            case Rank:
                return Action.None;
            // Any phase without a case here throws, so a new IntensivePhase constant needs a
            // branch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
