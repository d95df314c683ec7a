/*
 * Single-argument callback over VocabularyUiState: kinds 0 and 1 both call
 * VocabularyViewModel.withTitles with the argument as a Map, and any other kind calls withLoaded
 * with it as an ArrayList.
 */
package com.dorrevo.app.feature.vocabulary;

import java.util.ArrayList;
import java.util.Map;

public final class VocabTitleCallback implements ba.c_2 {
    public final int switching_field;
    /**
     * Its runtime type must match kind, because invoke casts it unchecked.
     */
    public final Object argument;

    public VocabTitleCallback(int kind, Object argument) {
        this.switching_field = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switching_field) {
            case 0:
                return VocabularyViewModel.withTitles((Map) this.argument, (VocabularyUiState) value);
            case 1:
                return VocabularyViewModel.withTitles((Map) this.argument, (VocabularyUiState) value);
            default:
                return VocabularyViewModel.withLoaded((ArrayList) this.argument, (VocabularyUiState) value);
        }
    }
}
