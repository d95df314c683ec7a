/*
 * Keeps the text, the modifier and the changed and defaults flags of one TmIconBadge call, plus an
 * index. For index 0, invoke passes them on to TmComponentsKt.restartTmIconBadge, together with
 * the composer and the unboxed force value. The modifier is stored exactly as given, including
 * null, so the restart function receives it alongside the same defaults bits as the first call.
 */
package lambdas;

import androidx.compose.ui.Modifier;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/** R8 lambda group of restart blocks (composer, changed) over a text and a modifier; case 0 is TmIconBadge. */
public final class TextModifierRestartLambda implements ba.e_2<Object, Object, Object> {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int index;

    public TextModifierRestartLambda(String text, Modifier modifier, int changed, int defaults, int index) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return TmComponentsKt.restartTmIconBadge(text, modifier, changed, defaults, (o_2) composer, ((Integer) force).intValue());
            // Every other index throws IllegalArgumentException when invoke runs, not when the
            // block is constructed.
            default:
                throw new IllegalArgumentException("TextModifierRestartLambda: no lambda " + index);
        }
    }
}
