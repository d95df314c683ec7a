/*
 * Keeps the title, the back action and the changed flags of one TmSubPageHeader call, plus an
 * index. For index 0, invoke hands them, the composer and the unboxed force value to
 * TmComponentsKt.restartTmSubPageHeader. It carries no defaults flags, which matches the bridge's
 * TmSubPageHeader call, since that call passes none.
 */
package lambdas;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/** R8 lambda group of restart blocks (composer, changed) over a title and an action; case 0 is TmSubPageHeader. */
public final class TitleActionRestartLambda implements ba.e_2<Object, Object, Object> {
    private final String title;
    private final ba.a_2 action;
    private final int changed;
    private final int index;

    public TitleActionRestartLambda(String title, ba.a_2 action, int changed, int index) {
        this.title = title;
        this.action = action;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return TmComponentsKt.restartTmSubPageHeader(title, action, changed, (o_2) composer, ((Integer) force).intValue());
            // Only index 0 is handled; any other index fails with IllegalArgumentException when
            // the block runs.
            default:
                throw new IllegalArgumentException("TitleActionRestartLambda: no lambda " + index);
        }
    }
}
