// Stands for a media3 class (minified as h6.d_2; identity unclear): b = the int a merged comparator sorts by, descending. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package h6;

public class d_2 {
    public int b;
}
