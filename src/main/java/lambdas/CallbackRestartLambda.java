/*
 * Keeps the onSecretClick callback and the changed and defaults flags of one TmFooter call. invoke
 * passes them, together with the composer and the unboxed force value it receives, to
 * TmComponentsKt.restartTmFooter.
 */
package lambdas;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/** Restart block (composer, changed) of TmFooter. */
public final class CallbackRestartLambda implements ba.e_2<Object, Object, Object> {
    private final ba.a_2 onSecretClick;
    private final int changed;
    private final int defaults;

    public CallbackRestartLambda(ba.a_2 onSecretClick, int changed, int defaults) {
        this.onSecretClick = onSecretClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // restartTmFooter takes changed first and the callback second, which differs from the
        // order of the fields.
        return TmComponentsKt.restartTmFooter(changed, onSecretClick, defaults, (o_2) composer, ((Integer) force).intValue());
    }
}
