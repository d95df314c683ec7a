/*
 * Holds the changed flags of one call to a parameterless composable, plus an index. For index 0,
 * invoke passes those flags, the composer and the unboxed force value to
 * TmComponentsKt.restartTmLoading.
 */
package lambdas;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/** R8 lambda group of restart blocks (composer, changed) holding only $changed; case 0 is TmLoading. */
public final class FlagsRestartLambda implements ba.e_2<Object, Object, Object> {
    private final int changed;
    private final int index;

    public FlagsRestartLambda(int changed, int index) {
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return TmComponentsKt.restartTmLoading(changed, (o_2) composer, ((Integer) force).intValue());
            // Any index other than 0 throws only when the block is invoked, so a wrong index shows
            // up only on a restart.
            default:
                throw new IllegalArgumentException("FlagsRestartLambda: no lambda " + index);
        }
    }
}
