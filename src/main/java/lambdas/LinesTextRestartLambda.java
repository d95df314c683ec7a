package lambdas;

import androidx.compose.ui.Modifier;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/** R8 lambda group of restart blocks (composer, changed) of text composables: 0 = TmTitle, 1 = TmSubtle. */
public final class LinesTextRestartLambda implements Function2<Object, Object, Object> {
    private final String text;
    private final Modifier modifier;
    private final int maxLines;
    private final int changed;
    private final int defaults;
    private final int index;

    public LinesTextRestartLambda(String text, Modifier modifier, int maxLines, int changed, int defaults, int index) {
        this.text = text;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return TmComponentsKt.restartTmTitle(text, modifier, maxLines, changed, defaults, (o_2) composer, ((Integer) force).intValue());
            case 1:
                return TmComponentsKt.restartTmSubtle(text, modifier, maxLines, changed, defaults, (o_2) composer, ((Integer) force).intValue());
            default:
                throw new IllegalArgumentException("LinesTextRestartLambda: no lambda " + index);
        }
    }
}
