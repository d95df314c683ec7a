// Stands for an R8 lambda group of a library (minified as rb.o_2; identity unclear): <init>(kind, a, b, flag), d(name). R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package rb;

public final class o_2 {
    public o_2(int kind, Object a, Object b, boolean flag) {
        throw new UnsupportedOperationException("rb.o_2 stand-in");
    }

    public Object d(String name) {
        throw new UnsupportedOperationException("rb.o_2 stand-in");
    }
}
