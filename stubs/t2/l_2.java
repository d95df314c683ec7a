// Stands for androidx.compose.ui.semantics.SemanticsConfiguration (minified as l_2), the receiver of semantics blocks: a wrapper holding Compose's real receiver (field real); e(key, value) = set (a t2.y_2 key; t2.a_2 / t2.j_2 values are handed on as their real AccessibilityAction / ScrollAxisRange). wrap(receiver) makes the wrapper where Compose hands a receiver to Java code.
package t2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 implements z_2, semantics.PropertyReceiver {
    public final SemanticsPropertyReceiver real;

    private l_2(SemanticsPropertyReceiver real) {
        this.real = real;
    }

    public static l_2 wrap(SemanticsPropertyReceiver receiver) {
        return receiver instanceof l_2 ? (l_2) receiver : new l_2(receiver);
    }

    @Override
    public <T> void set(SemanticsPropertyKey<T> key, T value) {
        real.set(key, value);
    }

    public void e(y_2 key, Object value) {
        real.set((SemanticsPropertyKey) key.real, y_2.realValue(value));
    }
}
