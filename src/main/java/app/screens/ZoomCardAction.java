/*
 * Binds a GameSession to a one-argument callback that either updates an origin from layout
 * coordinates or handles a disposable-effect scope, depending on kind.
 */
package app.screens;

import app.runtime.internal.DisposeScope;
import app.runtime.internal.GameSession;

import kotlin.jvm.functions.Function1;

import com.dorrevo.app.tu.eggy.EggyZoomCardKt;
import com.dorrevo.app.tu.interact.InteractScreenKt;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ZoomCardAction implements ba.c_2 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final GameSession state;

    public ZoomCardAction(GameSession state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object value) {
        // The argument's type is tied to kind: kind 0 must receive LayoutCoordinates and any other
        // kind a DisposableEffectScope, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return EggyZoomCardKt.updateOrigin(state, (LayoutCoordinates) value);
            default:
                return InteractScreenKt.onDisposeEffect(state, (DisposableEffectScope) value);
        }
    }
}
