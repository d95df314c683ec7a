// Stands for a library object for devices without leanback (made-up name app.modes.StandardMode) (minified as app.modes.StandardMode): INSTANCE. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.modes;

public final class StandardMode {
    public static final StandardMode INSTANCE = new StandardMode();
}
