// Stands for androidx.compose.animation.EnterTransition (made-up name app.scaffold.AnimationUtils) (minified as app.scaffold.AnimationUtils): the enter transition a ContentTransform carries. R8 merged one of its lambdas into the app's app.scaffold.AnimatedVisibilityLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public class AnimationUtils {
}
