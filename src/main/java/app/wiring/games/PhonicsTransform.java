/*
 * One-argument callback with no selector. It always calls measurePhonicsLabel with the stored
 * enabled, highlighted and scale values and the argument cast to t1.x_2, and returns the result.
 */
package app.wiring.games;

import t1.x_2;

public final class PhonicsTransform implements ba.c_2 {
    public final boolean enabled;
    public final boolean highlighted;
    public final float scale;

    /**
     * The constructor takes scale first, while measurePhonicsLabel receives it third.
     */
    public PhonicsTransform(float scale, boolean enabled, boolean highlighted) {
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.scale = scale;
    }

    @Override

    public final Object invoke(Object arg) {
        return com.dorrevo.app.tu.games.PhonicsScreenKt.measurePhonicsLabel(enabled, highlighted, scale, (x_2) arg);
    }
}
