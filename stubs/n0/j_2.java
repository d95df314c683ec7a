// Stands for a ui text-input service, best guess (minified as n0.j_2): b = its view. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package n0;

public class j_2 {
    public android.view.View b;
}
