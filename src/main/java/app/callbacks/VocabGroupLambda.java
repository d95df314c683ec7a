/*
 * Captures a vocabulary group, a flag and the view model, and on invoke passes them with the
 * scope, composer and unboxed change mask to one of two group content functions. Kind 0 calls the
 * item content and casts the scope to y.d_2. Any other kind calls the group content with a w.v_2
 * scope, so callers must supply the scope type that matches kind.
 */
package app.callbacks;

public final class VocabGroupLambda implements ba.f_2 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.vocabGroupItemContent(this.group, this.flag, this.viewModel, (y.d_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            default:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.vocabGroupContent(this.group, this.flag, this.viewModel, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
        }
    }

    // Selects which lambda body invoke() runs.
    public final int kind;
    public final com.dorrevo.app.feature.vocabulary.VocabGroup group;
    public final boolean flag;
    public final com.dorrevo.app.feature.vocabulary.VocabularyViewModel viewModel;

    /**
     * Unlike the other lambdas with two bodies, this one takes kind directly, and any value other
     * than 0 selects vocabGroupContent.
     */
    public VocabGroupLambda(com.dorrevo.app.feature.vocabulary.VocabGroup group, boolean flag, com.dorrevo.app.feature.vocabulary.VocabularyViewModel viewModel, int kind) {
        this.kind = kind;
        this.group = group;
        this.flag = flag;
        this.viewModel = viewModel;
    }
}
