/*
 * Captures the vocabulary view model, a state holder and an action. On invoke it passes them with
 * the scope, composer and unboxed change mask to the screen content (kind 0) or the list content
 * (kind 1). Both bodies take the same arguments, so only kind tells them apart.
 */
package app.callbacks;

public final class VocabularyScreenLambda implements ba.f_2 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.vocabularyScreenContent(this.viewModel, this.state, this.action, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            default:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.vocabularyListContent(this.viewModel, this.state, this.action, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
        }
    }

    // Selects which lambda body invoke() runs.
    public final int kind;
    public final com.dorrevo.app.feature.vocabulary.VocabularyViewModel viewModel;
    public final a1.l3_2 state;
    public final ba.a_2 action;

    /**
     * The overloads differ only in parameter order: state before action gives kind 0, and action
     * before state gives kind 1. This overload takes an a1.l1_2, which the field's a1.l3_2 type
     * must accept.
     */
    public VocabularyScreenLambda(com.dorrevo.app.feature.vocabulary.VocabularyViewModel viewModel, a1.l1_2 state, ba.a_2 action) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.action = action;
    }

    public VocabularyScreenLambda(com.dorrevo.app.feature.vocabulary.VocabularyViewModel viewModel, ba.a_2 action, a1.l3_2 state) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.action = action;
        this.state = state;
    }
}
