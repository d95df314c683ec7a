/*
 * Reads the TmExtraColors currently provided in composition: getExtra looks up the
 * ThemeKt.getLocalTmExtraColors() key through the composer and casts the result.
 */
package com.dorrevo.app.ui.theme;

import app.runtime.internal.e2_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

public final class TmTheme {
    public static final TmTheme INSTANCE = new TmTheme();

    private TmTheme() {
    }

    public final TmExtraColors getExtra(o_2 $composer, int $changed) {
        e2_2 it = ThemeKt.getLocalTmExtraColors();
        return (TmExtraColors) ((v_2) $composer).j(it);
    }
}
