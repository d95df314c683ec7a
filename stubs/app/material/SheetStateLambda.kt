// Stands for a material3 AnchoredDraggableState lambda (minified as app.material.SheetStateLambda): constructor (state, kind). R8 merged one of its lambdas into the app's app.gesture.SwipeStateUpdater; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.material

class SheetStateLambda(val state: Any?, val kind: Int)
