// Stands for androidx.compose.material3.ColorSchemeKt under a readable name (material.ThemeColorsKt): LocalThemeColors = LocalColorScheme (real-typed, value = the scheme's wrapper, a ThemeColors).
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeColorsKt {
    public static final ProvidableCompositionLocal LocalThemeColors = w0.MaterialBridge.COLOR_SCHEME;

    private ThemeColorsKt() {
    }
}
