/*
 * Turns an IntensiveUiState into the value returned by one of three CompleteLessonKt functions,
 * picked by the kind given at construction.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 -> IntensiveViewModel$complete$3.markSettled(s);
 * kind 1 -> IntensiveViewModel$complete$3.markAwaitingRetry(s);
 * kind 2 -> IntensiveViewModel$complete$3.markCheckinFailed(s).
 */
public final class UiStateMapper implements ba.c_2 {
    public final int kind;

    public UiStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 2 and every value other than 0 or 1 map to markCheckinFailed; an argument that is
        // not an IntensiveUiState fails the cast.
        switch (this.kind) {
            case 0:
                return CompleteLessonKt.markSettled((IntensiveUiState) obj);
            case 1:
                return CompleteLessonKt.markAwaitingRetry((IntensiveUiState) obj);
            default:
                return CompleteLessonKt.markCheckinFailed((IntensiveUiState) obj);
        }
    }
}
