// Stands for androidx.compose.material3.TextKt's LocalTextStyle under a readable name (material.LocalTextStyle): CURRENT = the real LocalTextStyle (its values are real TextStyles, as the Java's casts expect).
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTextStyle {
    public static final ProvidableCompositionLocal CURRENT = androidx.compose.material3.TextKt.getLocalTextStyle();

    private LocalTextStyle() {
    }
}
