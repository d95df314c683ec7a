// Stands for a foundation gestures drag callback, best guess (minified as s.p_2): a(value, velocity). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public final class p_2 {
    public void a(float value, float velocity) {
        throw new UnsupportedOperationException("drag callback stand-in");
    }
}
