// Stands for androidx.compose.runtime.StaticProvidableCompositionLocal (minified as app.runtime.internal.m3_2): new m3_2(defaultFactory) = staticCompositionLocalOf(defaultFactory); a ProvidableCompositionLocal wrapper (see e2_2).
package app.runtime.internal;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class m3_2 extends e2_2 {
    public m3_2(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    public m3_2(ProvidableCompositionLocal real) {
        super(real);
    }
}
