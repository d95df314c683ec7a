// Stands for a foundation scroll state (minified as q.m1_2; best guess ScrollState): <init>(initial). R8 merged one of its lambdas into the app's app.callbacks.ScreenFactoryDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs. a, d, e shape only (ActionDispatcher kind 13).
package q;

public final class m1_2 {
    public m1_2(int initial) {
        throw new UnsupportedOperationException("q.m1_2 stand-in");
    }

    // Shape only (ActionDispatcher kind 13): a = the scroll value (g = get, h = set), d = max value (g), e = the rounding residue.
    public Value a;
    public MaxValue d;
    public float e;

    public static final class Value {
        public int g() {
            throw new UnsupportedOperationException("scroll state stand-in");
        }

        public void h(int value) {
            throw new UnsupportedOperationException("scroll state stand-in");
        }
    }

    public static final class MaxValue {
        public float g() {
            throw new UnsupportedOperationException("scroll state stand-in");
        }
    }
}
