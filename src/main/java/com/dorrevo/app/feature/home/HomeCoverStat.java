/*
 * Sizes the cover statistic from whichever cover dimension is tighter.
 */
package com.dorrevo.app.feature.home;

import com.dorrevo.app.ui.PadScaleKt;

import stdlib.LazyDelegateKt;

/** 封面统计数字的字号：随封面宽/高等比缩放，限制在 64–120 之间。 */
public final class HomeCoverStat {
    public static final HomeCoverStat INSTANCE = new HomeCoverStat();

    private HomeCoverStat() {
    }

    public final float numberSp(int homeCoverHDp, int homeCoverVDp, float density) {
        float vertical = PadScaleKt.layoutDp(homeCoverVDp, density) * 0.18f;
        float horizontal = PadScaleKt.layoutDp(homeCoverHDp, density);
        // Width is scaled by 0.26 and height by 0.18. If layoutDp gives 400 and 500, that is 104
        // versus 90, so 90 is used before clamping.
        return LazyDelegateKt.coerceIn(Math.min(horizontal * 0.26f, vertical), 64.0f, 120.0f);
    }
}
