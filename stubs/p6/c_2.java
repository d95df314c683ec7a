// Stands for a media3 class (minified as p6.c_2; identity unclear): b = the long a merged comparator sorts by. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p6;

public class c_2 {
    public long b;
}
