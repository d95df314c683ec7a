/*
 * Routes one of two IntensiveLyricsKt follow queries through a single class chosen by kind, always
 * handing them the target's real field. invoke returns whatever that query returns.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.jvm.functions.Function0;

import y.x_2;

/**
 * kind 0 -> IntensiveLyricsKt$FollowActive$2$1$1.isScrollInProgress(target);
 * kind 1 -> IntensiveLyricsKt$FollowActive$3$1.getScrollInfo(target).
 */
public final class FollowActiveInvoker implements ba.a_2 {
    public final int kind;
    public final x_2 target;

    public FollowActiveInvoker(x_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 asks whether a scroll is in progress; kind 1 and any other value take the
        // layout-info branch.
        switch (this.kind) {
            case 0:
                return IntensiveLyricsKt.followScrollInProgress(this.target.real);
            default:
                return IntensiveLyricsKt.followLayoutInfo(this.target.real);
        }
    }
}
