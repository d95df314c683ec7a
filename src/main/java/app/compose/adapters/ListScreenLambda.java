/*
 * Captures seven arguments for a screen call and replays them, with the Composer and int passed to
 * invoke, into one of three entry points chosen by kind. The general constructor takes the kind
 * last; the second one fixes kind 1 for the lesson list.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.feature.lesson.LessonListScreenKt;
import com.dorrevo.app.feature.lesson.LessonListViewModel;
import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.ui.PadScaleKt;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListScreenLambda implements ba.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object holder;
    public final int firstInt;
    public final int secondInt;

    /**
     * The Object slots are cast per kind only in invoke, so callers must supply types that match
     * the kind they pass, or the cast fails at invoke time rather than here.
     */
    public ListScreenLambda(Object first, Object second, Object third, boolean flag, Function holder, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.holder = holder;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
    /**
     * flag is taken first here but stored in the same fields the general constructor fills, so
     * lessonListScreenWithArgs receives editing, edit, presenter, router, model, state and onBack
     * in that order.
     */
    public ListScreenLambda(boolean editing, Function1 edit, Function1 presenter, Function1 router, LessonListViewModel model, int state, int onBack) {
        this.kind = 1;
        this.flag = editing;
        this.first = edit;
        this.second = presenter;
        this.third = router;
        this.holder = model;
        this.firstInt = state;
        this.secondInt = onBack;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return PadScaleKt.recomposePadContentColumn((androidx.compose.ui.Modifier) first, (w.j_2) second, (m1.d_2) third, flag, (ba.f_2) holder, firstInt, secondInt, app.runtime.internal.ComposeBridge.wrap((Composer) p1), ((Integer) p2).intValue());
            // Unlike kinds 0 and 2, this call passes the Composer unwrapped.
            case 1: return LessonListScreenKt.lessonListScreenWithArgs(flag, (Function1) first, (Function1) second, (Function1) third, (LessonListViewModel) holder, firstInt, secondInt, (Composer) p1, ((Integer) p2).intValue());
            default: return ContactScreenKt.access$restartContactScreen((ba.a_2) first, (ba.a_2) second, (ba.a_2) third, flag, (ba.c_2) holder, firstInt, secondInt, app.runtime.internal.ComposeBridge.wrap((Composer) p1), ((Integer) p2).intValue());
        }
    }
}
