// Stands for kotlinx.coroutines.channels.Channel, best guess (minified as pa.e_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package pa;

public interface e_2 {
}
