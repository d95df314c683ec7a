// Stands for a library default (made-up name app.launch.Defaults) (minified as app.launch.Defaults): value. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.launch;

public final class Defaults {
    public static int value;
}
