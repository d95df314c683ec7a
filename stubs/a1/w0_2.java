// Stands for androidx.compose.runtime.Invalidation (minified as a1.w0_2; best guess): b = location, the key of the composer's invalidation sort. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package a1;

public class w0_2 {
    public int b;
}
