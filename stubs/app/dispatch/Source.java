// Stands for a foundation source object its effect reads, best guess (minified as Source): no members named. R8 merged one of its lambdas into the app's app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class Source {
}
