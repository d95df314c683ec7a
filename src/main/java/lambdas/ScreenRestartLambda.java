package lambdas;

import androidx.compose.ui.Modifier;

import app.runtime.internal.o_2;

import com.dorrevo.app.ui.TmComponentsKt;

import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of TmScreen's restart blocks (composer, changed): 0 after the full-bleed branch,
 * 1 after the padded column; both call TmScreen again.
 */
public final class ScreenRestartLambda implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final boolean withInsets;
    private final int spacing;
    private final int horizontalPadding;
    private final boolean fullBleed;
    private final ba.f_2 content;
    private final int changed;
    private final int defaults;
    private final int index;

    public ScreenRestartLambda(Modifier modifier, boolean withInsets, int spacing, int horizontalPadding, boolean fullBleed,
            ba.f_2 content, int changed, int defaults, int index) {
        this.modifier = modifier;
        this.withInsets = withInsets;
        this.spacing = spacing;
        this.horizontalPadding = horizontalPadding;
        this.fullBleed = fullBleed;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (index) {
            case 0:
                return TmComponentsKt.restartTmScreen(modifier, withInsets, spacing, horizontalPadding, fullBleed, content,
                        changed, defaults, (o_2) composer, ((Integer) force).intValue());
            case 1:
                return TmComponentsKt.restartTmScreenColumn(modifier, withInsets, spacing, horizontalPadding, fullBleed,
                        content, changed, defaults, (o_2) composer, ((Integer) force).intValue());
            default:
                throw new IllegalArgumentException("ScreenRestartLambda: no lambda " + index);
        }
    }
}
