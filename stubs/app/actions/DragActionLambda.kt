// Stands for an anchored-drag action lambda (minified as app.actions.DragActionLambda): constructor (block, state, continuation, kind). R8 merged one of its lambdas into the app's app.gesture.SwipeStateUpdater; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.actions

class DragActionLambda(val block: Function<*>, val state: Any?, val continuation: Any?, val kind: Int)
