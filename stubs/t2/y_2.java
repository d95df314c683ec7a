// Stands for androidx.compose.ui.semantics.SemanticsPropertyKey (minified as y_2): holds the real key (field real); a(receiver, value) = setValue (receiver.set(key, value)), t2.a_2 / t2.j_2 values handed on as their real objects.
package t2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 {
    public final SemanticsPropertyKey real;

    public y_2(SemanticsPropertyKey real) {
        this.real = real;
    }

    public void a(SemanticsPropertyReceiver receiver, Object value) {
        receiver.set(real, realValue(value));
    }

    static Object realValue(Object value) {
        if (value instanceof a_2) {
            return ((a_2) value).real;
        }
        if (value instanceof j_2) {
            return ((j_2) value).real;
        }
        return value;
    }
}
