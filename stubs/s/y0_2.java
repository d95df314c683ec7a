// Stands for a foundation gestures drag node (minified as s.y0_2; identity unclear): s_3 = accumulated offset (packed), g = the drag-event channel. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenContentLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public abstract class y0_2 extends m1.q_2 {
    public long s_3;
    public pa.u_2 g;
}
