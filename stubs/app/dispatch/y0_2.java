// Stands for the lazy layout semantics node's indexForKey / scrollToIndex lambdas (minified as app.dispatch.y0_2): <init>(node, kind). R8 merged them into the app's app.dispatch.ScrollableSemanticsNode; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class y0_2 implements ba.c_2 {
    public final Object node;
    public final int kind;

    public y0_2(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("lazy layout semantics stand-in");
    }
}
