/*
 * Holds four fixed lists of per-element parameters for a ring of 14 elements and returns them
 * through getters on a single instance. Each list has exactly 14 values, and position i in every
 * list belongs to the same element, so the lists must be edited together to stay aligned.
 */
package com.dorrevo.app.tu.eggy;

import stdlib.ResultUtils;

import java.util.List;

/** 环上 14 个元素的抖动 / 大小 / 周期 / 延迟参数，按索引对齐 */
final class Ring {
    public static final Ring INSTANCE = new Ring();

    private Ring() {
    }

    /**
     * Signed offsets from -0.07 to 0.07; element 0 has an offset of 0.
     */
    private static final List<Float> JITTER = ResultUtils.asList(new Float[]{new Float(0f), new Float(0.06f), new Float(-0.05f), new Float(0.04f), new Float(-0.07f), new Float(0.03f), new Float(0.05f), new Float(-0.04f), new Float(0.07f), new Float(-0.03f), new Float(0.05f), new Float(-0.06f), new Float(0.02f), new Float(-0.05f)});
    /**
     * Sizes range from 11 to 19.
     */
    private static final List<Float> SIZES = ResultUtils.asList(new Float[]{new Float(17f), new Float(12f), new Float(15f), new Float(11f), new Float(19f), new Float(13f), new Float(12f), new Float(16f), new Float(11f), new Float(15f), new Float(12f), new Float(14f), new Float(18f), new Float(12f)});
    /**
     * Periods range from 2.2 to 3.2.
     */
    private static final List<Float> PERIODS = ResultUtils.asList(new Float[]{new Float(2.4f), new Float(2.8f), new Float(2.2f), new Float(2.6f), new Float(3.0f), new Float(2.5f), new Float(2.9f), new Float(2.3f), new Float(3.2f), new Float(2.7f), new Float(3.1f), new Float(2.6f), new Float(2.4f), new Float(2.8f)});
    /**
     * Delays range from 0 to 2.3, and element 0 has a delay of 0.
     */
    private static final List<Float> DELAYS = ResultUtils.asList(new Float[]{new Float(0f), new Float(0.5f), new Float(1.2f), new Float(0.3f), new Float(1.6f), new Float(0.9f), new Float(2.1f), new Float(1.4f), new Float(0.7f), new Float(1.9f), new Float(1.0f), new Float(2.3f), new Float(0.4f), new Float(1.7f)});

    public List<Float> getDELAYS() {
        return DELAYS;
    }

    public List<Float> getJITTER() {
        return JITTER;
    }

    public List<Float> getPERIODS() {
        return PERIODS;
    }

    public List<Float> getSIZES() {
        return SIZES;
    }
}
