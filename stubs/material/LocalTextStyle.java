// Stands for androidx.compose.material3's LocalColorScheme under a readable name (material.LocalTextStyle): CURRENT = the real-typed local whose value is the scheme's wrapper (w0.MaterialBridge.COLOR_SCHEME), read by the Java as a material.TextStyle.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTextStyle {
    public static final ProvidableCompositionLocal CURRENT = w0.MaterialBridge.COLOR_SCHEME;

    private LocalTextStyle() {
    }
}
