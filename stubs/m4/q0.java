// Stands for androidx.compose.material3.FabPlacement (minified as m4.q0) (minified as m4.q0): <init>(left, height), b = height. R8 merged one of its lambdas into the app's app.scaffold.ScaffoldLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package m4;

public final class q0 {
    public final int a;
    public final int b;

    public q0(int left, int height) {
        this.a = left;
        this.b = height;
    }
}
