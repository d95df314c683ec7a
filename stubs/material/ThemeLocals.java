// Stands for androidx.compose.material3.ColorSchemeKt under a readable name (material.ThemeLocals): colorPalette = LocalColorScheme (real-typed, value = the scheme's wrapper, a ColorPalette).
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    public static final ProvidableCompositionLocal colorPalette = w0.MaterialBridge.COLOR_SCHEME;

    private ThemeLocals() {
    }
}
