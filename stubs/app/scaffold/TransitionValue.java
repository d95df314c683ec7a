// Stands for androidx.compose.animation.ExitTransition (made-up name app.scaffold.TransitionValue) (minified as app.scaffold.TransitionValue): DEFAULT = ExitTransition.None. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public class TransitionValue {
    public static final TransitionValue DEFAULT = new TransitionValue();
}
