/*
 * Wraps three parameterless callbacks behind ba.a_2. invoke() switches on kind, casts target to
 * the type that handler takes, and calls it.
 */
package com.dorrevo.app.feature.playlist;

import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function0;

import y.x_2;

// Shared action for the player body and progress bar; kind selects which handler runs.
public final class PlaylistBodyAction implements ba.a_2 {
    /**
     * Set once by the constructor. Kinds 0 and 1 return the handler's result; any other value runs
     * the release handler and returns Unit.
     */
    public final int kind;
    /**
     * Its runtime type must suit kind, or invoke() throws ClassCastException at the cast.
     */
    public final Object target;

    public PlaylistBodyAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CollectPlayerBodyScrollKt.playerBodyScrolling((x_2) this.target);
            case 1:
                return ScrollToCurrentSentenceKt.playerBodyLayoutInfo((x_2) this.target);
            default:
                PlayerProgressScrubHandler.Companion.onScrubRelease((a1.l1_2) this.target);
                return kotlin.Unit.INSTANCE;
        }
    }
}
