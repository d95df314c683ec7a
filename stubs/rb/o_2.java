// Stands for an R8 lambda group of a library, best guess the lazy grid slot sizes (minified as rb.o_2): <init>(kind, first, second, flag), d(name). R8 merged its lambdas into the app's app.dispatch.DispatchLambda and app.callbacks.ThunkDispatcher; the app never constructs those kinds, so this is a shape-only stand-in that never runs.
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

    public Object d(String name) {
        throw new UnsupportedOperationException("rb.o_2 stand-in");
    }
}
