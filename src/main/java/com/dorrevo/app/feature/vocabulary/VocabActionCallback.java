/*
 * Wraps one of two VocabularyViewModel state transforms as a single-argument callback, chosen by
 * the kind given at construction: kind 0 passes the SavedWord and the incoming VocabularyUiState
 * to withoutWord, and any other kind passes a Throwable and the state to withLoadError.
 */
package com.dorrevo.app.feature.vocabulary;

public final class VocabActionCallback implements ba.c_2 {
    public final int switching_field;
    public final VocabularyViewModel viewModel;
    /**
     * Cast unchecked inside invoke, to SavedWord for kind 0 and to Throwable otherwise, so a
     * mismatched argument throws ClassCastException at invoke time.
     */
    public final Object argument;

    public VocabActionCallback(VocabularyViewModel viewModel, Object argument, int kind) {
        this.switching_field = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switching_field) {
            case 0: {
                SavedWord savedWord = (SavedWord) this.argument;
                VocabularyUiState vocabularyUiState = (VocabularyUiState) value;
                return this.viewModel.withoutWord(savedWord, vocabularyUiState);
            }
            default: {
                Throwable th = (Throwable) this.argument;
                VocabularyUiState vocabularyUiState2 = (VocabularyUiState) value;
                return this.viewModel.withLoadError(th, vocabularyUiState2);
            }
        }
    }
}
