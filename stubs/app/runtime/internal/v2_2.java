// Stands for androidx.compose.runtime.SlotReader (minified as v2_2): b = groups, c = groupsSize, e = slotsSize, l = isNode, n = node, h = slot, c() = close. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package app.runtime.internal;

public final class v2_2 {
    public int[] b;
    public int c;
    public int e;

    public boolean l(int group) {
        throw new UnsupportedOperationException("SlotReader stand-in");
    }

    public Object n(int group) {
        throw new UnsupportedOperationException("SlotReader stand-in");
    }

    public Object h(int group, int slot) {
        throw new UnsupportedOperationException("SlotReader stand-in");
    }

    public void c() {
    }
}
