/*
 * Adapts a captured b2.a_2 value and menu state into a no-argument action that calls one of two
 * CopySentenceMenuKt triggers, chosen by kind.
 */
package app.compose.adapters;

import com.dorrevo.app.ui.CopySentenceMenuKt;

public final class CopyMenuLambda implements ba.a_2 {
    public final int kind; // 0 onLongPressTriggered, otherwise onCopySentenceTriggered
    public final b2.a_2 sentence;
    public final a1.l1_2 menuState;

    /**
     * Any kind other than 0 selects onCopySentenceTriggered, so no value is rejected.
     */
    public CopyMenuLambda(b2.a_2 sentence, a1.l1_2 menuState, int kind) { this.kind = kind; this.sentence = sentence; this.menuState = menuState; }

    @Override public Object invoke() {
        switch (kind) {
            case 0: return CopySentenceMenuKt.onLongPressTriggered(sentence, menuState);
            default: return CopySentenceMenuKt.onCopySentenceTriggered(sentence, menuState);
        }
    }
}
