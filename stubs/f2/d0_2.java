// Stands for an R8 lambda group of the ui input/semantics and animation code (minified as f2.d0_2): <init>(kind, target), as a Function1 and a Function2. R8 merged its lambdas into the app's app.dispatch.ScrollableSemanticsNode (kind 21) and app.scaffold.AnimatedVisibilityLambda (AnimatedContent's visible predicate); the app never constructs those kinds, so this is a shape-only stand-in that never runs.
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
