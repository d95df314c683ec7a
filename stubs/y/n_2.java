// Stands for a foundation lazy-layout node, best guess (minified as y.n_2): d = a value, d(index, value) = its update. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package y;

public class n_2 {
    public Object d;

    public Object d(Integer index, Object value) {
        throw new UnsupportedOperationException("lazy node stand-in");
    }
}
