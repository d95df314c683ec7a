// Stands for the visible predicate of AnimatedContent (minified as f2.d0_2, an R8 lambda group) (minified as f2.d0_2): <init>(kind, targetState) as a Function1. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package f2;

public final class d0_2 implements ba.c_2 {
    public d0_2(int kind, Object captured) {
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("AnimatedContent visible predicate stand-in");
    }
}
