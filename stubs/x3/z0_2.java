// Stands for androidx.core.view.WindowInsetsControllerCompat (its Impl base, minified as x3.z0_2): c = setAppearanceLightStatusBars, b = setAppearanceLightNavigationBars
package x3;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Holds the real controller; the real class picks the same API-level implementation itself. */
public abstract class z0_2 {
    private final WindowInsetsControllerCompat real;

    protected z0_2(Window window) {
        this.real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void c(boolean light) {
        real.setAppearanceLightStatusBars(light);
    }

    public void b(boolean light) {
        real.setAppearanceLightNavigationBars(light);
    }
}
