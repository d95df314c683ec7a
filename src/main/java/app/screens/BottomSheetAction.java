package app.screens;

import kotlin.jvm.functions.Function1;

import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt;
import com.dorrevo.app.tu.games.PopScreenKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Both kinds apply to the same Animatable with a GraphicsLayerScope argument; only the scaling function
 * differs. Nonzero kinds use the cheer scale.
 */
public final class BottomSheetAction implements ba.c_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Animatable state;

    public BottomSheetAction(Animatable state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return EggyFamilyBottomSheetKt.applyGraphicsLayerScale(state, (GraphicsLayerScope) value);
            default:
                return PopScreenKt.applyCheerScale(state, (GraphicsLayerScope) value);
        }
    }
}
