// Stands for androidx.compose.runtime.saveable's SaveableStateHolder entry (minified as a0.f1_2): <init>(registry, restored, holder). R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package a0;

public final class f1_2 {
    public f1_2(j1.g_2 registry, java.util.Map<?, ?> restored, j1.e_2 holder) {
    }
}
