/*
 * One-argument callback whose stored target and incoming argument are read per kind. Kind 0 builds
 * a state from a String and an IntensiveUiState, kind 1 sets an index on an IntensiveViewModel,
 * and any other kind hands both values to LessonTextColumnKt$LessonTextColumn$1$1.a.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s1.b_2;

/**
 * kind 0 -> IntensiveViewModel$complete$3.withLessonMessage(target, state);
 * kind 1 -> IntensiveViewModel$startCompareLoop$2.setCurrentIndex(target, index);
 * kind 2 -> LessonTextColumnKt$LessonTextColumn$1$1.runGutterTap(target, arg).
 */
public final class ViewModelCallback implements ba.c_2 {
    public final int kind;
    public final Object target;

    public ViewModelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts target to its own type, so target must match kind. Kind 1 returns
        // Unit, while kinds 0 and 2 return what their delegate returns.
        switch (this.kind) {
            case 0:
                return IntensiveViewModel.markCompleting((String) this.target, (IntensiveUiState) obj);
            case 1:
                StartCompareLoopRun.setCurrentIndex(
                                                                             (IntensiveViewModel) this.target,
                                                                             (Integer) obj);
                return kotlin.Unit.INSTANCE;
            default:
                return LessonTextColumnKt$LessonTextColumn$1$1.a((ba.a_2) this.target, (b_2) obj);
        }
    }
}
