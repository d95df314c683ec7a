// Stands for a library class R8 moved into app.dispatch (minified as app.dispatch.j0_2; identity unclear, likely a Compose lazy-layout item): getIndex(). R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public class j0_2 {
    public int getIndex() {
        throw new UnsupportedOperationException("j0_2 stand-in");
    }
}
