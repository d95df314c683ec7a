// Stands for androidx.compose.foundation.text.selection.SelectionHandleInfo (minified as p0.z_2): <init>(handle, position, anchor, visible). R8 merged one of its lambdas into the app's app.bindings.SelectionLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p0;

public final class z_2 {
    public final e0.u0 a;
    public final long b;
    public final y_2 c;
    public final boolean d;

    public z_2(e0.u0 handle, long position, y_2 anchor, boolean visible) {
        this.a = handle;
        this.b = position;
        this.c = anchor;
        this.d = visible;
    }
}
