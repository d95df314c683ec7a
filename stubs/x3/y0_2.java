// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl35 (minified as x3.y0_2): <init>(window)
package x3;

import android.view.Window;

public final class y0_2 extends z0_2 {
    public y0_2(Window window) {
        super(window);
    }
}
