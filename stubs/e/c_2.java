// Stands for an R8 lambda group of androidx.compose.foundation (text menu and text input callbacks), best guess (minified as e.c_2): <init>(a, b, c, kind), invoke(value). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda and app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e;

public final class c_2 implements ba.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public c_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("foundation lambda stand-in");
    }
}
