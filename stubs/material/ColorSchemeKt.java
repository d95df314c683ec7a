// Stands for androidx.compose.material3.ColorSchemeKt under a readable name (material.ColorSchemeKt): LocalColorScheme (the real-typed local whose value is the scheme's wrapper, w0.MaterialBridge.COLOR_SCHEME), fromToken(composer, token) = the composable ColorSchemeKeyTokens.value (ColorSchemeKt.getValue(token, composer, 0)), token as R8's unboxed enum int.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal LocalColorScheme = w0.MaterialBridge.COLOR_SCHEME;

    private ColorSchemeKt() {
    }

    public static long fromToken(Composer composer, int token) {
        return androidx.compose.material3.ColorSchemeKt.getValue(w0.MaterialBridge.token(token), composer, 0);
    }
}
