// Stands for a foundation gestures scroll scope holding its ScrollingLogic (minified as s.o2; identity unclear): a = the logic. R8 merged one of its lambdas into the app's app.compose.adapters.ScreenContentLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public abstract class o2 {
    public q2_2 a;
}
