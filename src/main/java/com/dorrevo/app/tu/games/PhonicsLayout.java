/*
 * Sizes the phonics game's circle and record area from the available height.
 */
package com.dorrevo.app.tu.games;

import d2.RangesKt;

public final class PhonicsLayout {
    public static final PhonicsLayout INSTANCE = new PhonicsLayout();

    private PhonicsLayout() {
    }

    /** 可用高度不够时按差额缩小圆的直径，范围 56 到 76。 */
    public final float circleDp(float maxHeight) {
        float defaultH = (maxHeight - 48.0f) - 4.0f;
        float defaultVSpacer = defaultH - 100.0f;
        // E.g. maxHeight 400: spacer 248, need 18.5, circle 57.5; from 418.5 up the circle stays
        // 76.
        float need = 266.5f - defaultVSpacer;
        if (need <= 0.0f) {
            return 76.0f;
        }
        return RangesKt.coerceIn(76.0f - need, 56.0f, 76.0f);
    }

    public final float recordAreaDp(float maxHeight) {
        // Always 24 more than the circle, so 80 to 100.
        return circleDp(maxHeight) + 24.0f;
    }
}
