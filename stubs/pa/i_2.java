// Stands for a kotlinx.coroutines channel/flow value holder (minified as pa.i_2; identity unclear): b = the current value. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package pa;

public interface i_2 {
    Object b();
}
