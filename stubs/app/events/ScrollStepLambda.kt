// Stands for a foundation scroll lambda (minified as app.events.ScrollStepLambda): constructor (scroller, scrollState, target, logic, pending, kind). R8 merged one of its lambdas into the app's app.gesture.SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.events

class ScrollStepLambda(
    val scroller: Any?,
    val scrollState: Any?,
    val target: Any?,
    val logic: Any?,
    val pending: Any?,
    val kind: Int,
)
