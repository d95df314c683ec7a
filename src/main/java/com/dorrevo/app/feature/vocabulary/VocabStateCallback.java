/*
 * Adapts three static VocabularyViewModel transforms into one callback: kind 0 calls loadStopped,
 * 1 calls noWordAudio, and any other value calls noSentenceAudio.
 */
package com.dorrevo.app.feature.vocabulary;

public final class VocabStateCallback implements ba.c_2 {
    public final int switching_field;

    public VocabStateCallback(int kind) {
        this.switching_field = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.switching_field;
        // The cast runs before the switch, so a value of another type throws for every kind.
        VocabularyUiState vocabularyUiState = (VocabularyUiState) value;
        switch (kind) {
            case 0:
                return VocabularyViewModel.loadStopped(vocabularyUiState);
            case 1:
                return VocabularyViewModel.noWordAudio(vocabularyUiState);
            default:
                return VocabularyViewModel.noSentenceAudio(vocabularyUiState);
        }
    }
}
