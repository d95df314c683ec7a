// Stands for androidx.core.view.ViewCompat's insets-listener setter (minified as x3.m_2, best guess from the WindowInsetsHolder release that calls it): b(view, listener) = ViewCompat.setOnApplyWindowInsetsListener.
package x3;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class m_2 {
    private m_2() {
    }

    public static void b(View view, Object listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (OnApplyWindowInsetsListener) listener);
    }
}
