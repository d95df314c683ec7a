/*
 * Runs one of four index-based calls on an untyped target, picked by selector, and returns that
 * call's result. The target is cast only inside invoke, so a target whose type does not match its
 * selector fails there with ClassCastException.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.CompareLoopGate;
import com.dorrevo.app.feature.intensive.CompareLoopKt;
import com.dorrevo.app.feature.lesson.LessonDetailScreenKt;
import com.dorrevo.app.feature.lesson.LessonDetailViewModel;
import com.dorrevo.app.tu.games.PhonicsModel;
import com.dorrevo.app.tu.games.PhonicsScreenKt;

public final class SwitchedThunkCapture implements ba.a_2 {
    public final int selector;
    public final Object target;
    public final int index;

    public SwitchedThunkCapture(Object target, int index, int selector) {
        this.selector = selector;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return CompareLoopKt.isGateCurrent((CompareLoopGate) target, index);
            case 1: return LessonDetailScreenKt.seekToSentence((LessonDetailViewModel) target, index);
            // Reads field e of the target and casts it to w2.l0_2, then calls d on that object's
            // field b with the index.
            case 2: return ((w2.l0_2) ((b1.l0_2) target).e).b.d(index);
            default: return PhonicsScreenKt.selectPhonicsLevel((PhonicsModel) target, index);
        }
    }
}
