/*
 * Stores a flag, a back callback and two ints, and on invoke either calls tmPredictiveBackContent
 * for kind 0 or calls a.a_2.a for any other kind.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.ui.PredictiveBackKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PredictiveBackLambda implements ba.e_2 {
    public final int kind;
    public final boolean flag;
    public final Function0 content;
    public final int firstInt;
    public final int secondInt;
    /**
     * name becomes kind, action the flag, onBack the callback, callback firstInt and id secondInt.
     */
    public PredictiveBackLambda(boolean action, Function0 onBack, int callback, int id, int name) {
        this.kind = name;
        this.flag = action;
        this.content = onBack;
        this.firstInt = callback;
        this.secondInt = id;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        if (kind != 0) {
            // This branch ignores p2 and passes secondInt as the final argument.
            Composer c = (Composer) p1;
            // restart with the changed flags marked as forced
            a.a_2.a(flag, content, a1.b_2.C(firstInt | 1), c, secondInt);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) p1;
        return PredictiveBackKt.tmPredictiveBackContent(flag, content, firstInt, secondInt, composer, ((Integer) p2).intValue());
    }
}
