/*
 * Two checks that compare the player's UiState with a requested lesson id, variant and bust value.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaylistPlayerViewModelKt {
    /**
     * True only when lesson id, variant and bust all match and sentences are already loaded;
     * lessonId and bust may be null, and then the state's values must be null too.
     */
    public static final boolean playerTextUpToDate(PlaylistPlayerViewModel.UiState uiState, String lessonId, PlaylistVariant variant, String bust) {
        Intrinsics.checkNotNullParameter(uiState, "cur");
        Intrinsics.checkNotNullParameter(variant, "variant");
        return Intrinsics.areEqual(uiState.getLessonId(), lessonId) && uiState.getVariant() == variant && Intrinsics.areEqual(uiState.getBust(), bust) && !uiState.getSentences().isEmpty();
    }

    /**
     * Same match as playerTextUpToDate but without the sentence condition, so it holds while that
     * lesson's text is still empty.
     */
    public static final boolean playerTextLandsOn(PlaylistPlayerViewModel.UiState uiState, String lessonId, PlaylistVariant variant, String bust) {
        Intrinsics.checkNotNullParameter(uiState, "cur");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(variant, "variant");
        return Intrinsics.areEqual(uiState.getLessonId(), lessonId) && uiState.getVariant() == variant && Intrinsics.areEqual(uiState.getBust(), bust);
    }
}
