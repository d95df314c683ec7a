/*
 * Fills a semantics configuration with scroll data for one axis. K stores scrollAction under
 * t2.v_2.L and adds scrollAxisRange under t2.v_2.u for Vertical or t2.v_2.t for any other
 * orientation. It adds optionalScrollAction under t2.k_2.f only when one exists, adds a z0_2-based
 * action under t2.k_2.B, and records stateHolder.e() under t2.v_2.f. initScrollState must run
 * before K, which the constructor ensures.
 */
package app.dispatch;

import app.dispatch.x0_2;
import app.dispatch.y0_2;
import app.dispatch.z0_2;

import kotlin.jvm.internal.Intrinsics;

import l2.v1_2;

public final class ScrollableSemanticsNode extends m1.q_2 implements v1_2 {
    public y0_2 optionalScrollAction;
    public boolean canScrollBack;
    public ba.a_2 callback;
    public s.r1_2 orientation;
    public final y0_2 scrollAction;
    public t2.j_2 scrollAxisRange;
    public x0_2 stateHolder;

    public ScrollableSemanticsNode(ba.a_2 callback, x0_2 stateHolder, s.r1_2 orientation, boolean canScrollBack) {
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.orientation = orientation;
        this.canScrollBack = canScrollBack;
        this.scrollAction = new y0_2(this, 0);
        initScrollState();
    }

    /**
     * The axis range is built from z0_2 callbacks 0 and 1. optionalScrollAction exists only if
     * canScrollBack was true at this call, so a later change to canScrollBack takes effect only
     * after this runs again.
     */
    public final void initScrollState() {
        scrollAxisRange = new t2.j_2(new z0_2(this, 0), new z0_2(this, 1));

        if (canScrollBack) {
            optionalScrollAction = new y0_2(this, 1);
        } else {
            optionalScrollAction = null;
        }
    }

    @Override
    public final void K(t2.z_2 semantics) {
        t2.x_2.h(semantics);
        t2.l_2 config = (t2.l_2) semantics;
        config.e(t2.v_2.L, scrollAction);
        if (orientation == s.r1_2.Vertical) {
            t2.j_2 axisRange = scrollAxisRange;
            // The constructor sets this field through initScrollState, so the throw is reached
            // only if the public field was cleared afterwards.
            if (axisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            (t2.v_2.u).a(semantics, axisRange);
        } else {
            t2.j_2 axisRange = scrollAxisRange;
            if (axisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            (t2.v_2.t).a(semantics, axisRange);
        }
        y0_2 optionalScrollAction = this.optionalScrollAction;
        if (optionalScrollAction != null) {
            config.e(t2.k_2.f, new t2.a_2(null, optionalScrollAction));
        }
        // Callback variant 2 is wrapped in an f2.d0_2 with tag 21 before being stored.
        z0_2 action = new z0_2(this, 2);
        config.e(t2.k_2.B, new t2.a_2(null, new f2.d0_2(21, action)));

        t2.v_2.f.a(semantics, stateHolder.e());
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
