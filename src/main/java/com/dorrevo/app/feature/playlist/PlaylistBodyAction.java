package com.dorrevo.app.feature.playlist;

import app.runtime.internal.l1_2;

import kotlin.jvm.functions.Function0;

import y.x_2;

// Shared action for the player body and progress bar; kind selects which handler runs.
public final class PlaylistBodyAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 and 1 need an x_2 target, and any other kind needs an l1_2. A mismatch throws
     * ClassCastException in invoke.
     */
    public PlaylistBodyAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PlaylistPlayerScreenKt$PlayerBody$1$1$1$1.invokeWithState((x_2) this.target);
            case 1:
                return PlaylistPlayerScreenKt$PlayerBody$1$2$1.computeFromState((x_2) this.target);
            // Covers every kind except 0 and 1.
            default:
                return PlaylistPlayerScreenKt$PlayerProgress$1$2$1.onScrubRelease((l1_2) this.target);
        }
    }
}
