/*
 * Two-argument function that forwards the stored page, the receiver cast to v_2 and the offset
 * unboxed from Float to EdgeSwipeKt$swipePage$1$1.applyOffset.
 */
package com.dorrevo.app.ui;

import ba.e_2;

import ca.e0_2;

import ui.dispatch.v_2;

public final class SwipePageInvoker implements e_2 {
    public final e0_2 page;

    public SwipePageInvoker(e0_2 page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object receiver, Object offset) {
        return EdgeSwipeKt$swipePage$1$1.applyOffset(this.page, (v_2) receiver, ((Float) offset).floatValue());
    }
}
