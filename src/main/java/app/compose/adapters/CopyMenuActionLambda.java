/*
 * Turns a copy-menu choice into a no-argument action: the captured navigator, sentence and menu
 * state go to one of three CopySentenceMenuKt handlers picked by kind.
 */
package app.compose.adapters;

import com.dorrevo.app.ui.CopySentenceMenuKt;

public final class CopyMenuActionLambda implements ba.a_2 {
    public final int kind; // 0 copyEnglishSentence, 1 copyChineseSentence, otherwise copyTextAndDismiss
    public final m2.o1_2 navigator;
    public final String sentence;
    public final a1.l1_2 menuState;

    /**
     * All three handlers receive the same three captured values in the same order, so only kind
     * differs between instances.
     */
    public CopyMenuActionLambda(m2.o1_2 navigator, String sentence, a1.l1_2 menuState, int kind) { this.kind = kind; this.navigator = navigator; this.sentence = sentence; this.menuState = menuState; }

    @Override public Object invoke() {
        switch (kind) {
            case 0: return CopySentenceMenuKt.copyEnglishSentence(navigator, sentence, menuState);
            case 1: return CopySentenceMenuKt.copyChineseSentence(navigator, sentence, menuState);
            default: return CopySentenceMenuKt.copyTextAndDismiss(navigator, sentence, menuState);
        }
    }
}
