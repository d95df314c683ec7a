// Stands for a foundation node (minified as o0.m_2; identity unclear): u = a field the lambda clears. R8 merged one of its lambdas into the app's app.callbacks.ThunkDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package o0;

public abstract class m_2 {
    public Object u;
}
