// Stands for androidx.compose.material3.ColorSchemeKt under a readable name (app.material.ColorSchemeKt): LocalColorScheme (real-typed, value = the scheme's wrapper, w0.MaterialBridge.COLOR_SCHEME).
package app.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal LocalColorScheme = w0.MaterialBridge.COLOR_SCHEME;

    private ColorSchemeKt() {
    }
}
