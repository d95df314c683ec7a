// Stands for a media3 class with an int j that a merged comparator sorts by (minified as m4.p_2; identity unclear, catalogue: androidx.media3.common). R8 merged that comparator into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package m4;

public class p_2 {
    public int j;
}
