// Stands for the placement lambda of material3 ScaffoldLayout (minified as w0.q3_2) (minified as w0.q3_2): <init>(bodyContent, topBar, snackbars, bottomBar, fabPlacement, width, snackbarWidth, insets, scope, height, snackbarOffset, bottomBarHeight, fabs, fabOffset) as a Function1. R8 merged one of its lambdas into the app's app.scaffold.ScaffoldLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package w0;

public final class q3_2 implements ba.c_2 {
    public q3_2(java.util.ArrayList main, java.util.ArrayList topBar, java.util.ArrayList snackbars, java.util.ArrayList bottomBar, m4.q0 fabPlacement, int width, int snackbarWidth,
            w.v1_2 insets, j2.p1_2 scope, int height, int snackbarOffset, Integer bottomBarHeight, java.util.ArrayList fabs, Integer fabOffset) {
    }

    @Override
    public Object invoke(Object placementScope) {
        throw new UnsupportedOperationException("ScaffoldLayout placement stand-in");
    }
}
