// Stands for a foundation gestures scroll logic, best guess (minified as h5.o_2): c(scope, delta) = the consumed delta. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs. f = a channel (shape only, SuspendLambdaBody kind 9).
package h5;

public final class o_2 {
    public float c(app.gesture.o2 scope, float delta) {
        throw new UnsupportedOperationException("scroll logic stand-in");
    }

    // Shape only (SuspendLambdaBody kind 9): f = its channel.
    public Object f;
}
