// Stands for a foundation modifier-local holder (minified as q.c1_2; identity unclear): a = the local key. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public final class c1_2 {
    public static Object a;
}
