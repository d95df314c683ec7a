// Stands for a DefaultTrackSelector track info (minified as e5.h_2; best guess ImageTrackInfo): f = the int score its selections are compared by. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e5;

public class h_2 {
    public int f;
}
