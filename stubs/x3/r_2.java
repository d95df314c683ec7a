// Stands for androidx.core.view.ViewCompat's insets-animation setter (minified as x3.r_2, best guess from the WindowInsetsHolder release that calls it): b(view, callback) = ViewCompat.setWindowInsetsAnimationCallback; a = a static int the release reads and drops (shape only).
package x3;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class r_2 {
    private r_2() {
    }

    public static int a;

    public static void b(View view, Object callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, (WindowInsetsAnimationCompat.Callback) callback);
    }
}
