// Stands for androidx.compose.runtime.saveable.SaveableStateHolderImpl (minified as j1.e_2): <init>(savedStates), a = savedStates, b = registries, b(key, content, composer, changed) = SaveableStateProvider. R8 merged its lambdas into the app's app.dispatch.ThunkDispatch, ScreenComposableLambda, app.ui.bridge.LazyValueProvider and app.dispatch.SaveableStateHolder; the app never constructs those kinds, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package j1;

import java.util.Map;

public final class e_2 {
    public Map a;
    public l.b0_2 b;

    public e_2() {
    }

    public e_2(Map savedStates) {
        this.a = savedStates;
        this.b = new l.b0_2();
    }

    public void b(Object key, i1.d_2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("SaveableStateHolderImpl stand-in");
    }
}
