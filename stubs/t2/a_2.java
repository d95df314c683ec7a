// Stands for androidx.compose.ui.semantics.AccessibilityAction (minified as a_2): new a_2(label, action) builds the real action (field real), which t2.l_2.e / t2.y_2.a store.
package t2;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    public final AccessibilityAction real;

    public a_2(String label, Function action) {
        this.real = new AccessibilityAction(label, action);
    }
}
