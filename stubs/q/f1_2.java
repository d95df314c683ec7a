// Stands for a foundation pending frame task, best guess (minified as q.f1_2): d = run. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public class f1_2 {
    public void d() {
        throw new UnsupportedOperationException("frame task stand-in");
    }
}
