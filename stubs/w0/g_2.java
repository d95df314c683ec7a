// Stands for the bottom bar slot lambda of material3 ScaffoldLayout (minified as w0.g_2, an R8 lambda group) (minified as w0.g_2): <init>(bottomBar, kind, marker) as a Function2. R8 merged one of its lambdas into the app's app.scaffold.ScaffoldLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package w0;

public final class g_2 implements ba.e_2 {
    public g_2(i1.d_2 content, int kind, byte marker) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ScaffoldLayout bottom bar slot stand-in");
    }
}
