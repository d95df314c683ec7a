// Stands for androidx.media3.exoplayer.AudioFocusManager (a made-up name, app.media.AudioFocusManager): pendingRequest with its kind, setMode, setStatus, release. R8 merged its focus listener into the app's app.functions.AudioFocusListener as kind 1; the app never constructs that kind (ExoPlayer keeps its own class), so this is a shape-only stand-in that never runs.
package app.media;

public final class AudioFocusManager {
    public Request pendingRequest;

    public void setMode(int mode) {
        throw new UnsupportedOperationException("AudioFocusManager stand-in");
    }

    public void setStatus(int status) {
        throw new UnsupportedOperationException("AudioFocusManager stand-in");
    }

    public void release() {
        throw new UnsupportedOperationException("AudioFocusManager stand-in");
    }

    public static final class Request {
        public int kind;
    }
}
