// Stands for androidx.compose.foundation.layout.ColumnScope (minified as w.v_2): the real interface. The Java's own columns hand their content w.w_2.a; content run by a real composable gets its real ColumnScope as a w.w_2 wrapper (app.runtime.internal.FoundationScopes). a(scope, modifier, weight) = ColumnScope.weight$default (fill = true).
package w;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

public interface v_2 extends ColumnScope {
    /** scope.weight(modifier, weight, fill = true). */
    static Modifier a(ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
