// Stands for androidx.media3.session.MediaSession (minified as app.media.session.h2_2): a = impl
package app.media.session;

import androidx.media3.session.MediaSession;

/** Wraps a real session; made where the session enters the Java (one per call, as a = impl is read then). */
public final class h2_2 {
    public final MediaSession real;
    public final o2 a;

    public h2_2(MediaSession real) {
        this.real = real;
        this.a = new o2(real);
    }
}
