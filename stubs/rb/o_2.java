// Stands for an R8 lambda group holding the lazy grid slot sizes (LazyGridSlots), best guess (minified as rb.o_2): <init>(kind, sizes, positions, flag). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package rb;

public final class o_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public o_2(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
