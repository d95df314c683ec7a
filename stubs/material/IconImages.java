// Stands for androidx.compose.material3.IconKt under a readable name (material.IconImages): alias of w0.y0_2; icon = Icon(ImageVector, ...) (w0.y0_2.b).
package material;

import androidx.compose.runtime.Composer;

public final class IconImages extends w0.y0_2 {
    private IconImages() {
    }

    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
