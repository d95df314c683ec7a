// Stands for a launcher configuration read from a CompositionLocal (made-up name app.launch.LauncherConfig) (minified as app.launch.LauncherConfig): primary, secondary. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.launch;

public final class LauncherConfig {
    public Object primary;
    public Object secondary;
}
