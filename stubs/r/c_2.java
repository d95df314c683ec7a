// Stands for an androidx.compose.animation transition type, best guess (minified as r.c_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package r;

public final class c_2 {
}
