// Stands for androidx.compose.runtime.SlotWriter (minified as app.runtime.internal.z2_2): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal;

public final class z2_2 {
}
