// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl23 (minified as x3.w0_2): <init>(window)
package x3;

import android.view.Window;

public final class w0_2 extends z0_2 {
    public w0_2(Window window) {
        super(window);
    }
}
