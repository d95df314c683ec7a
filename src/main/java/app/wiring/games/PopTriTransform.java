/*
 * Three-argument ba.f_2 callback built from a stored PopModel and GamePalette. Selector 0 calls
 * drawFlashText and any other value calls drawCheerText, each with the first argument cast to
 * AnimatedVisibilityScope and the second to a1.o_2.
 */
package app.wiring.games;

import ba.f_2;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class PopTriTransform implements f_2 {
    public final int selector;
    public final com.dorrevo.app.tu.games.PopModel model;
    public final com.dorrevo.app.tu.games.GamePalette palette;

    public PopTriTransform(com.dorrevo.app.tu.games.PopModel model, com.dorrevo.app.tu.games.GamePalette palette, int selector) {
        this.selector = selector;
        this.model = model;
        this.palette = palette;
    }

    @Override

    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return switch (selector) {
            // Both draw calls get the literal 0 as their last argument rather than a value from
            // the caller, and each case returns kotlin.Unit.INSTANCE.
            case 0 -> { com.dorrevo.app.tu.games.PopScreenKt.drawFlashText(model, palette, (AnimatedVisibilityScope) arg0, (a1.o_2) arg1, 0); yield kotlin.Unit.INSTANCE; }
            default -> { com.dorrevo.app.tu.games.PopScreenKt.drawCheerText(model, palette, (AnimatedVisibilityScope) arg0, (a1.o_2) arg1, 0); yield kotlin.Unit.INSTANCE; }
        };
    }
}
