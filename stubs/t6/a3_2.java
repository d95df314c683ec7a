// Stands for androidx.media3.session.MediaNotificationManager (minified as t6.a3_2): onUpdateNotificationInternal(session, startInForeground), isSessionAdded(session), removeSession(session). Only media3's own listener (t6.z1_2) calls it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class a3_2 {
    public void onUpdateNotificationInternal(h2_2 session, boolean startInForegroundRequired) {
        throw new UnsupportedOperationException("MediaNotificationManager stand-in");
    }

    public boolean isSessionAdded(h2_2 session) {
        throw new UnsupportedOperationException("MediaNotificationManager stand-in");
    }

    public void removeSession(h2_2 session) {
        throw new UnsupportedOperationException("MediaNotificationManager stand-in");
    }
}
