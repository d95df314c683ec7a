// Stands for androidx.compose.ui.platform.CompositionLocalsKt under a readable name (platform.CompositionLocalsKt): LocalDensity (the real local).
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    public static final ProvidableCompositionLocal<Density> LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}
