// Stands for a library constant holder (made-up name app.modes.AnimationUtils) (minified as app.modes.AnimationUtils): defaultValue. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.modes;

public final class AnimationUtils {
    public static float defaultValue;
}
