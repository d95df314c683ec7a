/*
 * Wraps a ValueCell in a no-argument action that, on invoke, runs IntensiveScreenKt.cellAction for
 * variant 0 or EntitlementInteractGate.dismissGate for any other variant, and returns that call's
 * result.
 */
package app.bindings;

import app.runtime.internal.ValueCell;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.tu.interact.EntitlementInteractGate;

public final class GateAction implements ba.a_2 {
    public final int variant;
    public final ValueCell cell;

    public GateAction(ValueCell cell, int variant) {
        this.variant = variant;
        this.cell = cell;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return IntensiveScreenKt.cellAction(this.cell);
            default:
                return EntitlementInteractGate.dismissGate(this.cell);
        }
    }
}
