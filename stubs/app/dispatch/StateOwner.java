// Stands for the state object of a foundation composable (its effect keeps a handle), best guess (minified as StateOwner): handle. R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda2 and app.dispatch.DispatchAction1; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public final class StateOwner {
    public Object handle;
}
