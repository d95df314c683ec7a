package com.dorrevo.app.ui;

/** swipePage's touch-slop callback: the change that crosses the slop is consumed, and dx starts at the overshoot. */
public final class EdgeSwipeKt$swipePage$1$1 {
    private EdgeSwipeKt$swipePage$1$1() {
    }

    public static kotlin.Unit applyOffset(ca.e0_2 dx, ui.dispatch.v_2 change, float overSlop) {
        change.real.consume();
        dx.a = overSlop;
        return kotlin.Unit.INSTANCE;
    }
}
