// Stands for a foundation bounds value (minified as q.i_2; identity unclear): a, b, c, d = its four components. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public final class i_2 {
    public float a;
    public float b;
    public float c;
    public float d;
}
