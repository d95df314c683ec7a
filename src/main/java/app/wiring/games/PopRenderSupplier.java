/*
 * No-argument callback that passes a stored ba.a_2 and PopModel to PopScreenKt.onRestartClick for
 * selector 0 or to onFlashReplay otherwise. It returns kotlin.Unit.INSTANCE whatever those calls
 * produce.
 */
package app.wiring.games;

import ba.a_2;

public final class PopRenderSupplier implements a_2 {
    public final int selector;
    public final a_2 supplier;
    public final com.dorrevo.app.tu.games.PopModel model;

    public PopRenderSupplier(a_2 supplier, com.dorrevo.app.tu.games.PopModel model, int selector) {
        this.selector = selector;
        this.supplier = supplier;
        this.model = model;
    }

    @Override

    public final Object invoke() {
        return switch (selector) {
            case 0 -> { com.dorrevo.app.tu.games.PopScreenKt.onRestartClick(supplier, model); yield kotlin.Unit.INSTANCE; }
            default -> { com.dorrevo.app.tu.games.PopScreenKt.onFlashReplay(supplier, model); yield kotlin.Unit.INSTANCE; }
        };
    }
}
