/*
 * Defines six brand colors as packed long values through ColorFactory.ofLong. It exposes them on
 * one shared instance as an ordered list of brushes, along with the yellow value on its own.
 */
package com.dorrevo.app.tu.eggy;

import stdlib.ResultUtils;

import java.util.List;

import graphics.ColorBrush;
import graphics.ColorFactory;

/** 品牌色；RING 为环上依次使用的颜色 */
final class TuBrandColors {
    public static final TuBrandColors INSTANCE = new TuBrandColors();

    private TuBrandColors() {
    }

    private static final long YELLOW = ColorFactory.ofLong(4294687040L); // #FBB940
    private static final long GREEN = ColorFactory.ofLong(4286104929L); // #78C561
    private static final long BLUE = ColorFactory.ofLong(4283743974L); // #54BEE6
    private static final long PURPLE = ColorFactory.ofLong(4289422507L); // #AB64AB
    private static final long ORANGE = ColorFactory.ofLong(4294282810L); // #F58E3A
    private static final long RED = ColorFactory.ofLong(4293019467L); // #E2474B

    /**
     * The order is yellow, green, blue, purple, orange, red; each brush wraps one of the constants
     * above, so changing a constant also changes its ring entry.
     */
    private static final List<ColorBrush> RING = ResultUtils.asList(new ColorBrush[]{new ColorBrush(TuBrandColors.YELLOW), new ColorBrush(GREEN), new ColorBrush(BLUE), new ColorBrush(PURPLE), new ColorBrush(ORANGE), new ColorBrush(RED)});

    public List<ColorBrush> getRING() {
        return RING;
    }

    public long getYELLOW_0d7_KjU() {
        return YELLOW;
    }
}
