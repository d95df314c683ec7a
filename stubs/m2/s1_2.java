// Stands for androidx.compose.ui.platform.CompositionLocalsKt (minified as m2.s1_2): e = LocalClipboardManager, h = LocalDensity, l = LocalHapticFeedback, each an app.runtime.internal.m3_2 wrapping the real local (consumed through v_2.j, provided with .a). The values consumed are the real ones: the app provides an i3.d_2 as LocalDensity, while clipboard and haptics need m2.i_2.Box / b2.a_2.Box around them (see the report).
package m2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import app.runtime.internal.m3_2;

public final class s1_2 {
    private s1_2() {
    }

    public static final m3_2 e = new m3_2(CompositionLocalsKt.getLocalClipboardManager());
    public static final m3_2 h = new m3_2(CompositionLocalsKt.getLocalDensity());
    public static final m3_2 l = new m3_2(CompositionLocalsKt.getLocalHapticFeedback());
}
