// Stands for androidx.media3.common.PlaybackException (readable alias m4.PlaybackException): b = getErrorCodeName
package m4;

/** Wraps the real exception; made by m4.z0_2 where the error enters the Java. */
public final class PlaybackException {
    public final androidx.media3.common.PlaybackException real;

    public PlaybackException(androidx.media3.common.PlaybackException real) {
        this.real = real;
    }

    public String b() {
        return real.getErrorCodeName();
    }
}
