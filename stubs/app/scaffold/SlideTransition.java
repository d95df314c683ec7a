// Stands for androidx.compose.animation.Slide (made-up name app.scaffold.SlideTransition) (minified as app.scaffold.SlideTransition): the class only, as TransitionData holds it. R8 merged one of its lambdas into the app's app.scaffold.TransitionData; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.scaffold;

public final class SlideTransition {
}
