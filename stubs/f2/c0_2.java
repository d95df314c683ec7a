// Stands for the placement lambda of AnimatedContent's child layout (minified as f2.c0_2, an R8 lambda group) (minified as f2.c0_2): <init>(kind, placeable, contentTransform) as a Function1 over the placement scope. R8 merged one of its lambdas into the app's app.scaffold.ChildPlacer; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package f2;

public final class c0_2 implements ba.c_2 {
    public c0_2(int kind, Object first, Object second) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("AnimatedContent placement stand-in");
    }
}
