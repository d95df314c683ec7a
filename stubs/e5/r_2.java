// Stands for androidx.media3.exoplayer.trackselection.DefaultTrackSelector (minified as e5.r_2): i = FORMAT_VALUE_ORDERING (its private ordering of format values). R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e5;

public class r_2 {
    public static o7.y0_2 i;
}
