// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory, best guess (minified as app.dispatch.z_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class z_2 {
}
