/*
 * Sizes match cards to fit the available height.
 */
package com.dorrevo.app.tu.games;

import d2.RangesKt;

/** 配对卡高度：按行数均分可用高度（行间距 16），再限制在 52 到 92 之间。 */
public final class MatchLayout {
    public static final MatchLayout INSTANCE = new MatchLayout();

    private MatchLayout() {
    }

    public final float cardHeight(float maxHeight, int rowCount) {
        int rows = Math.max(rowCount, 1);
        float gap = 16.0f;
        // E.g. 400 high with 4 rows: (400 − 3 × 16) / 4 = 88; a row count of 0 or less is treated
        // as 1.
        float height = (maxHeight - (((rows - 1) * gap))) / rows;
        return RangesKt.coerceIn(height, 52.0f, 92.0f);
    }
}
