// Stands for androidx.compose.material3.IconKt under a readable name (app.material.IconKt): alias of w0.y0_2; Icon = Icon(ImageVector, ...) (w0.y0_2.b).
package app.material;

import androidx.compose.runtime.Composer;

public final class IconKt extends w0.y0_2 {
    private IconKt() {
    }

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
