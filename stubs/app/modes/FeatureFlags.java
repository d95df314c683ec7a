// Stands for a library object (made-up name app.modes.FeatureFlags) (minified as app.modes.FeatureFlags): INSTANCE. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.modes;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
}
