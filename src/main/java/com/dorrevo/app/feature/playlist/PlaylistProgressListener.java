/*
 * Holds a state object and two extra values for one of two gesture handlers, behind ba.c_2. Each
 * constructor fixes kind. invoke(obj) casts obj to an s1.b_2 position and passes it along with the
 * stored values. Kind 0 returns the ruler handler's result; kind 1 runs the scrub-press handler
 * and returns Unit.
 */
package com.dorrevo.app.feature.playlist;

import app.runtime.internal.i1_2;
import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Shared callback for two gestures; kind selects which handler runs.
public final class PlaylistProgressListener implements ba.c_2 {
    public final int kind;
    public final l1_2 state;
    public final Object first;
    public final Object second;

    /**
     * Builds the kind 1 (scrub press) form, with state passed first.
     */
    public PlaylistProgressListener(l1_2 state, i1_2 first, i1_2 second) {
        kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Argument order here follows the kind 0 constructor: first is the Function1,
                // second the List.
                return RateRulerBarPointerHandlerKt.onRulerPointer((Function1) this.first, (List) this.second, state, (s1.b_2) obj);
            default:
                {
                    i1_2 first = (i1_2) this.first;
                    i1_2 second = (i1_2) this.second;
                    s1.b_2 position = (s1.b_2) obj;
                    PlayerProgressScrubHandler.Companion.onScrubPress((a1.l1_2) state, (a1.i1_2) first, (a1.i1_2) second, position);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 0 (ruler) form; unlike the other constructor, state comes last.
     */
    public PlaylistProgressListener(Function1 first, List second, l1_2 state) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.state = state;
    }
}
