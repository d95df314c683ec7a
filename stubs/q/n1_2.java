// Stands for a foundation node (minified as q.n1_2; identity unclear): u = looked-up bounds, v = their copy. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public abstract class n1_2 {
    public i_2 u;
    public h_2 v;
}
