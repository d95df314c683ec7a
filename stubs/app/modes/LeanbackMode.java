// Stands for a library object for leanback devices (made-up name app.modes.LeanbackMode) (minified as app.modes.LeanbackMode): INSTANCE. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.modes;

public final class LeanbackMode {
    public static final LeanbackMode INSTANCE = new LeanbackMode();
}
