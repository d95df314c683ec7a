// Stands for a foundation node (minified as o0.j_2; identity unclear): z = a field the lambda clears. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package o0;

public abstract class j_2 {
    public Object z;
}
