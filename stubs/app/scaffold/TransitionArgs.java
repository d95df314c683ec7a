// Stands for androidx.compose.animation.AnimatedContentTransitionScopeImpl (made-up name app.scaffold.TransitionArgs) (minified as app.scaffold.TransitionArgs): the scope handed to transitionSpec. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public final class TransitionArgs {
}
