// Stands for a foundation gestures float helper, best guess (minified as s.l1_2): a(value) = whether the value counts as zero. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public final class l1_2 {
    private l1_2() {
    }

    public static boolean a(float value) {
        throw new UnsupportedOperationException("gestures helper stand-in");
    }
}
