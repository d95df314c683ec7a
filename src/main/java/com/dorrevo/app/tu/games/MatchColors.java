/*
 * Gives the colour of each part of a match card, border, edge, face and text, for each
 * MatchModel.CardState. Every method switches over IDLE, SELECTED and MATCHED and returns a
 * Compose colour as a long; any other state throws NoWhenBranchMatchedException.
 */
package com.dorrevo.app.tu.games;

import ca.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.ColorKt;

/** 配对卡各状态（未选 / 已选 / 已配对）的配色。 */
public final class MatchColors {
    public static final MatchColors INSTANCE = new MatchColors();

    /**
     * Held in a field so text_vNxB06k for MATCHED and getMATCHED_TEXT_0d7_KjU return the same
     * colour.
     */
    private static final long MATCHED_TEXT;

    static {
        // Set at class load, before any method can return it.
        MATCHED_TEXT = ColorKt.Color(4283341345L);
    }

    private MatchColors() {
    }

    public final long border_vNxB06k(MatchModel.CardState state) {
        Intrinsics.checkNotNullParameter(state, "s");
        switch (state) {
            case IDLE:
                return ColorKt.Color(4292929002L);
            case SELECTED:
                // SELECTED uses one value for both border and edge, so the two match when a card
                // is selected.
                return ColorKt.Color(4286896383L);
            case MATCHED:
                return ColorKt.Color(4289193854L);
            default:
                // Only reached by a state outside the three listed; the other three methods end
                // the same way.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final long edge_vNxB06k(MatchModel.CardState state) {
        Intrinsics.checkNotNullParameter(state, "s");
        switch (state) {
            case IDLE:
                return ColorKt.Color(4290955729L);
            case SELECTED:
                return ColorKt.Color(4286896383L);
            case MATCHED:
                return ColorKt.Color(4287617378L);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final long face_vNxB06k(MatchModel.CardState state) {
        Intrinsics.checkNotNullParameter(state, "s");
        switch (state) {
            case IDLE:
                return ColorKt.Color(4294441210L);
            case SELECTED:
                return ColorKt.Color(4292736255L);
            case MATCHED:
                return ColorKt.Color(4292474304L);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final long getMATCHED_TEXT_0d7_KjU() {
        return MATCHED_TEXT;
    }

    public final long text_vNxB06k(MatchModel.CardState state) {
        Intrinsics.checkNotNullParameter(state, "s");
        switch (state) {
            case IDLE:
                return ColorKt.Color(4282138951L);
            case SELECTED:
                return ColorKt.Color(4279802326L);
            case MATCHED:
                return MATCHED_TEXT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
