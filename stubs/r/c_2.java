// Stands for a foundation class the Java only passes on (minified as r.c_2; identity unclear). R8 merged one of its lambdas into the app's app.dispatch.ScreenComposableLambda and app.compose.thunks.ComposeLambdaDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package r;

public class c_2 {
}
