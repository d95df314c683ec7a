// Stands for an R8 lambda group of the ui input/semantics code (minified as f2.d0_2): <init>(kind, target). Here shape only, for kind 21 in the app's app.dispatch.ScrollableSemanticsNode (a foundation node the app never constructs); kinds that run need their bodies here.
package f2;

public final class d0_2 implements ba.c_2, ba.e_2 {
    public final int kind;
    public final Object target;

    public d0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        throw new UnsupportedOperationException("f2.d0_2 stand-in");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException("f2.d0_2 stand-in");
    }
}
