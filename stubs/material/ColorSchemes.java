// Stands for androidx.compose.material3.ColorSchemeKt under a readable name (material.ColorSchemes): alias of w0.h0_2; local = LocalColorScheme (real-typed, value = the scheme's wrapper), fromToken(scheme, token) = h0_2.c.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes extends w0.h0_2 {
    public static final ProvidableCompositionLocal local = w0.MaterialBridge.COLOR_SCHEME;

    private ColorSchemes() {
    }

    public static long fromToken(w0.f0_2 scheme, int token) {
        return c(scheme, token);
    }
}
