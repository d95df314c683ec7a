// Stands for a foundation scroll state (minified as q.m1_2; best guess ScrollState): <init>(initial). R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q;

public final class m1_2 {
    public m1_2(int initial) {
        throw new UnsupportedOperationException("q.m1_2 stand-in");
    }
}
