// Stands for a foundation animation-frame lambda (minified as app.lambdas.AnimationFrameLambda): constructor (lastValue, scroller, scope, onStep, kind). R8 merged one of its lambdas into the app's app.gesture.SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.lambdas

class AnimationFrameLambda(
    val lastValue: Any?,
    val scroller: Any?,
    val scope: Any?,
    val onStep: Any?,
    val kind: Int,
)
