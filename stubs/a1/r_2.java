// Stands for androidx.compose.runtime.ReusableRememberObserver, best guess (minified as a1.r_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package a1;

public interface r_2 {
}
