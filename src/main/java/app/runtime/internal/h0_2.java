package app.runtime.internal;

import com.dorrevo.app.ui.PadScaleKt;

import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group: one class for several lambdas, picked by index. Cases 1 and 2 are the default
 * factories of PadScaleKt's LocalPadScale and LocalTmFontFactor (both 1.0); case 5 builds the
 * Tortoise icon for its lazy.
 */
public final class h0_2 implements ba.a_2<Object> {
    private final int index;

    public h0_2(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 1:
                return PadScaleKt.defaultPadScale();
            case 2:
                return PadScaleKt.defaultTmFontFactor();
            case 5:
                return com.dorrevo.app.ui.icons.TortoiseKt.buildTortoise();
            default:
                throw new IllegalArgumentException("h0_2: no lambda " + index);
        }
    }
}
