// Stands for androidx.compose.material3.BottomSheetDefaults under a readable name (app.material.SurfaceDefaults): alias of w0.s_2; INSTANCE, Surface = DragHandle (w0.s_2.a).
package app.material;

import androidx.compose.runtime.Composer;

public final class SurfaceDefaults extends w0.s_2 {
    public static final SurfaceDefaults INSTANCE = new SurfaceDefaults();

    private SurfaceDefaults() {
    }

    public void Surface(Object modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        a(modifier, width, height, shape, color, composer, changed);
    }
}
