// Stands for androidx.compose.runtime.SlotTable (minified as w2_2): b = groupsSize, d = openReader. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package app.runtime.internal;

public final class w2_2 {
    public int b;

    public v2_2 d() {
        throw new UnsupportedOperationException("SlotTable stand-in");
    }
}
