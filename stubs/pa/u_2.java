// Stands for kotlinx.coroutines.channels.SendChannel (minified as pa.u_2; best guess): j = trySend. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenContentLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package pa;

public interface u_2 {
    Object j(Object element);
}
