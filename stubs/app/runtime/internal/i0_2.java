// Stands for androidx.compose.runtime.DynamicProvidableCompositionLocal (minified as app.runtime.internal.i0_2): new i0_2(defaultFactory) = compositionLocalOf(defaultFactory) (structural equality policy); a ProvidableCompositionLocal wrapper (see e2_2).
package app.runtime.internal;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class i0_2 extends e2_2 {
    public i0_2(Function0 defaultFactory) {
        super(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }

    public i0_2(ProvidableCompositionLocal real) {
        super(real);
    }
}
