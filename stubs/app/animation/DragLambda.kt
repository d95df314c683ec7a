// Stands for a foundation drag-gesture lambda (minified as app.animation.DragLambda): constructor (onDrag, kind). R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.animation

class DragLambda(val onDrag: Function<*>, val kind: Int)
