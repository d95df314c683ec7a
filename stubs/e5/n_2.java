// Stands for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TextTrackInfo (minified as e5.n_2; best guess): c(other) = compareTo. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e5;

public class n_2 {
    public int c(n_2 other) {
        throw new UnsupportedOperationException("DefaultTrackSelector.TextTrackInfo stand-in");
    }
}
