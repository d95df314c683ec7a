// Stands for androidx.compose.material3.MaterialTheme.colorScheme (minified as material.MaterialColors): current(composer) = MaterialTheme.INSTANCE.getColorScheme(composer, 6) as the scheme's wrapper (material.ColorScheme, letter fields as w0.f0_2).
package material;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class MaterialColors {
    private MaterialColors() {
    }

    public static ColorScheme current(Composer composer) {
        return w0.MaterialBridge.scheme(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }
}
