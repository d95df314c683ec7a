// Stands for the lazy layout measure policy (LazyLayoutMeasureScope.(Constraints) -> MeasureResult), best guess (minified as y.o_2): a(scope, packedConstraints) = measure. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda and app.dispatch.DispatchLambda2; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package y;

public final class o_2 {
    public Object a(app.dispatch.i0_2 scope, long constraints) {
        throw new UnsupportedOperationException("LazyLayoutMeasurePolicy stand-in");
    }
}
