// Stands for androidx.compose.runtime.CompositionLocalAccessorScope.getCurrentValue under a readable name (app.runtime.internal.ScopeValues): read(scope, local) = scope.currentValue of the local (a real CompositionLocal or an e2_2 wrapper).
package app.runtime.internal;

import androidx.compose.runtime.CompositionLocalAccessorScope;

public final class ScopeValues {
    private ScopeValues() {
    }

    public static Object read(CompositionLocalAccessorScope scope, Object local) {
        return scope.getCurrentValue(ComposeBridge.local(local));
    }
}
