// Stands for androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity under a readable name (locals.LocalDensity): DENSITY = the real local.
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class LocalDensity {
    private LocalDensity() {
    }

    public static final ProvidableCompositionLocal<Density> DENSITY = CompositionLocalsKt.getLocalDensity();
}
