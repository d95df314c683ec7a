// Stands for androidx.compose.foundation.gestures.ScrollableState (minified as app.gesture.l2_2): no members named; y.x_2 and z.w_2 (LazyListState, LazyGridState) implement it. R8 merged one of its lambdas into the app's app.dispatch.SuspendLambdaBody; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture;

public interface l2_2 {
}
