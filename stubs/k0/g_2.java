// Stands for a foundation Modifier.Node, best guess (minified as k0.g_2): a real Modifier.Node subclass (isAttached is inherited). R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package k0;

public abstract class g_2 extends m1.q_2 {
}
