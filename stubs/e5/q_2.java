// Stands for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.VideoTrackInfo (minified as e5.q_2; best guess): c(a, b) = compareNonQualityPreferences, e/h = the within-constraints flags, s and t = the format values compared, f = the parameters, read for its flag B. R8 merged one of its lambdas into the app's app.dispatch.SortComparator; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package e5;

public class q_2 {
    public boolean e;
    public boolean h;
    public int s;
    public int t;
    public Parameters f;

    public static int c(q_2 left, q_2 right) {
        throw new UnsupportedOperationException("DefaultTrackSelector.VideoTrackInfo stand-in");
    }

    public static class Parameters {
        public boolean B;
    }
}
