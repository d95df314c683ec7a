// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30 (minified as x3.x0_2): <init>(window)
package x3;

import android.view.Window;

public final class x0_2 extends z0_2 {
    public x0_2(Window window) {
        super(window);
    }
}
