// Stands for the CompositionLocal of the launcher configuration (made-up name app.launch.LauncherKeys) (minified as app.launch.LauncherKeys): config. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.launch;

import app.runtime.internal.LocalKey;

public final class LauncherKeys {
    public static LocalKey config;
}
