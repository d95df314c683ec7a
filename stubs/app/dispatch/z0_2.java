// Stands for the lazy layout semantics node's scroll-axis value / maxValue and scroll-to-end lambdas (minified as app.dispatch.z0_2): <init>(node, kind). R8 merged them into the app's app.dispatch.ScrollableSemanticsNode; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class z0_2 implements kotlin.jvm.functions.Function0<Float> {
    public final Object node;
    public final int kind;

    public z0_2(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        throw new UnsupportedOperationException("lazy layout semantics stand-in");
    }
}
