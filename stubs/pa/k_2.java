// Stands for a kotlinx.coroutines marker value (minified as pa.k_2; identity unclear). R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package pa;

public class k_2 {
}
