/*
 * Defers one of four computations on a UI state object until invoke is called, with the kind given
 * at construction choosing which result is produced.
 */
package app.vocab.ui;

import com.dorrevo.app.feature.vocabulary.VocabularyUiState;

public final class VocabStateGetter implements ba.a_2 {
    // Selects which part of the UI state is returned.
    public final int kind;
    public final VocabularyUiState state;

    public VocabStateGetter(VocabularyUiState state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        // Each invoke calls the compute method again and stores nothing here; kinds 3 and above,
        // and negatives, fall to computeGrouped.
        switch(this.kind) {
            case 0: {
                result = this.state.computeLessonOptions();
                break;
            }
            case 1: {
                result = this.state.computeEffectiveFilter();
                break;
            }
            case 2: {
                result = this.state.computeVisible();
                break;
            }
            default: {
                result = this.state.computeGrouped();
                break;
            }
        }
        return result;
    }
}
