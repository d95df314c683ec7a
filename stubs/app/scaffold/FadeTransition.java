// Stands for androidx.compose.animation.Fade (made-up name app.scaffold.FadeTransition) (minified as app.scaffold.FadeTransition): the class only, as TransitionData holds it. R8 merged one of its lambdas into the app's app.scaffold.TransitionData; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public final class FadeTransition {
}
