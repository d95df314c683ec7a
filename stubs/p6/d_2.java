// Stands for a media3 class (minified as p6.d_2; identity unclear): a.b = the int a merged comparator sorts by. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package p6;

public class d_2 {
    public Part a;

    public static class Part {
        public int b;
    }
}
