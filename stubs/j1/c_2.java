// Stands for androidx.compose.runtime.saveable.SaveableStateHolder (minified as j1.c_2): b = SaveableStateProvider(key, content, composer, changed). R8 merged one of its lambdas into the app's app.dispatch.SaveableStateHolder (the foundation's LazySaveableStateHolder); the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j1;

public interface c_2 {
    void b(Object key, i1.d_2 content, a1.o_2 composer, int changed);
}
