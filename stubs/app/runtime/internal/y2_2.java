// Stands for androidx.compose.runtime.SlotTableKt (minified as y2_2): c = dataAnchor of a group. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package app.runtime.internal;

public final class y2_2 {
    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
