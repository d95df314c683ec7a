// Stands for a foundation Modifier.Node, best guess (minified as q.b0_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public class b0_2 {
}
