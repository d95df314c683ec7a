// Stands for a library class R8 moved into app.dispatch (minified as app.dispatch.p1_2; identity unclear): a = the int its comparator sorts by, descending. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.dispatch;

public class p1_2 {
    public int a;
}
