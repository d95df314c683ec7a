// Stands for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.AudioTrackInfo (minified as e5.g_2; best guess): Comparable; c(other) = compareTo. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e5;

public class g_2 implements Comparable<g_2> {
    public int c(g_2 other) {
        throw new UnsupportedOperationException("DefaultTrackSelector.AudioTrackInfo stand-in");
    }

    @Override
    public int compareTo(g_2 other) {
        return c(other);
    }
}
