// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry (minified as j1.g_2): a = canBeSaved, c = performSave, d = consumeRestored, e = registerProvider. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch and app.dispatch.SaveableStateHolder; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j1;

import java.util.Map;

public interface g_2 {
    boolean a(Object value);

    Map c();

    Object d(String key);

    f_2 e(String key, ba.a_2 valueProvider);
}
