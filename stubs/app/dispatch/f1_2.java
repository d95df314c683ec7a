// Stands for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (minified as app.dispatch.f1_2): b = SaveableStateProvider(key, content, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.ScreenComposableLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public class f1_2 {
    public void b(Object key, i1.d_2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("LazySaveableStateHolder stand-in");
    }
}
