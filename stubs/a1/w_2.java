// Stands for androidx.compose.runtime.ComposerKt, best guess (minified as a1.w_2): g(writer, index, value) = a slot-removal helper. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package a1;

public final class w_2 {
    private w_2() {
    }

    public static void g(app.runtime.internal.z2_2 writer, int index, Object value) {
        throw new UnsupportedOperationException("ComposerKt stand-in");
    }
}
