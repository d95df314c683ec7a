// Stands for a foundation gestures scroll state, best guess (minified as app.gesture.o2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture;

public final class o2 {
}
