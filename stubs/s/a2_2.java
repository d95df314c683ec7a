// Stands for a foundation traversable node, best guess (minified as s.a2_2): a = a found flag. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package s;

public class a2_2 {
    public boolean a;
}
