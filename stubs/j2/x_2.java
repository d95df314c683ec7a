// Stands for the shouldDisposeBlock of AnimatedContent (minified as j2.x_2, an R8 lambda group) (minified as j2.x_2): <init>(kind, exit) as a Function2. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package j2;

public final class x_2 implements ba.e_2 {
    public x_2(int kind, Object captured) {
    }

    @Override
    public Object invoke(Object current, Object target) {
        throw new UnsupportedOperationException("AnimatedContent shouldDispose stand-in");
    }
}
