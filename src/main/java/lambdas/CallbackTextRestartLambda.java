package lambdas;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) of a composable taking a callback and a text: TmBack (callback
 * first) or TmError (text first), told apart by the constructor used.
 */
public final class CallbackTextRestartLambda implements Function2<Object, Object, Object> {
    private final ba.a_2 callback;
    private final String text;
    private final int changed;
    private final int defaults;
    private final boolean error;

    /** TmBack(onBack, label). */
    public CallbackTextRestartLambda(ba.a_2 onBack, String label, int changed, int defaults) {
        this.callback = onBack;
        this.text = label;
        this.changed = changed;
        this.defaults = defaults;
        this.error = false;
    }

    /** TmError(message, onRetry). */
    public CallbackTextRestartLambda(String message, ba.a_2 onRetry, int changed, int defaults) {
        this.callback = onRetry;
        this.text = message;
        this.changed = changed;
        this.defaults = defaults;
        this.error = true;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (error) {
            return TmComponentsKt.restartTmError(callback, text, changed, defaults, (o_2) composer, ((Integer) force).intValue());
        }
        return TmComponentsKt.restartTmBack(callback, text, changed, defaults, (o_2) composer, ((Integer) force).intValue());
    }
}
