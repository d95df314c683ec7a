// Stands for okhttp3.MediaType.Companion (minified as kb.l_2): s = get (toMediaType); R8 merged into it w() = Icons.Filled.Repeat (as a z1.f_2 wrapper, like ka.a_2.r() = RepeatOn) ; g = androidx.core.os.bundleOf
package kb;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RepeatKt;
import okhttp3.MediaType;

public final class l_2 {
    private l_2() {
    }

    public static cb.u_2 s(String mediaType) {
        return new cb.u_2(MediaType.get(mediaType));
    }

    public static z1.f_2 w() {
        return new z1.f_2(RepeatKt.getRepeat(Icons.Filled.INSTANCE));
    }

    public static android.os.Bundle g(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
