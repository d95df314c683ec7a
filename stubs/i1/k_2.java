// Stands for androidx.compose.runtime.internal.RememberEventDispatcher, best guess (minified as i1.k_2): f = the releasing callbacks (b = add), e(holder) = forgetting. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package i1;

public final class k_2 {
    public Releasing f;

    public void e(app.runtime.internal.s2_2 holder) {
        throw new UnsupportedOperationException("RememberEventDispatcher stand-in");
    }

    /** The collector of node callbacks to release. */
    public static final class Releasing {
        public void b(a1.j_2 callback) {
            throw new UnsupportedOperationException("RememberEventDispatcher stand-in");
        }
    }
}
