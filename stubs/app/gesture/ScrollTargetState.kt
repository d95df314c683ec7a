// Stands for the foundation's animated-scroll target holder (minified as app.gesture.ScrollTargetState): instant. R8 merged one of its lambdas into the app's app.gesture.SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

class ScrollTargetState {
    val instant: Boolean get() = throw UnsupportedOperationException("scroll target stand-in")
}
