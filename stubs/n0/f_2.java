// Stands for a ui text-input session, best guess (minified as n0.f_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package n0;

public class f_2 {
}
