// Stands for androidx.compose.animation.Scale (made-up name app.scaffold.ScaleTransition) (minified as app.scaffold.ScaleTransition): the class only, as TransitionData holds it. R8 merged one of its lambdas into the app's app.scaffold.TransitionData; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public final class ScaleTransition {
}
