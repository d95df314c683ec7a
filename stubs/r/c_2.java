// Stands for a foundation/animation class the Java only passes on (minified as r.c_2; identity unclear). R8 merged lambdas naming it into the app's app.dispatch.DispatchLambda, app.dispatch.ScreenComposableLambda and app.compose.thunks.ComposeLambdaDispatch; the app never constructs those kinds, so this is a shape-only stand-in that never runs.
package r;

public class c_2 {
}
