// Stands for an int value class boxed (made-up name app.launch.LaunchMode) (minified as app.launch.LaunchMode): <init>(value). R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.launch;

public final class LaunchMode {
    public final int value;

    public LaunchMode(int value) {
        this.value = value;
    }
}
