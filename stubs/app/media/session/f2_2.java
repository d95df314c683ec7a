// Stands for androidx.media3.session.MediaSession.ControllerInfo (minified as app.media.session.f2_2): a = getPackageName, b = controller (library) version, e = connection hints
package app.media.session;

import android.os.Bundle;

import androidx.media3.session.MediaSession;

/** Wraps a real controller info; the fields are copied from it (it does not change). */
public final class f2_2 {
    public final MediaSession.ControllerInfo real;
    public final int b;
    public final Bundle e;

    public f2_2(MediaSession.ControllerInfo real) {
        this.real = real;
        this.b = real.getControllerVersion();
        this.e = real.getConnectionHints();
    }

    public String a() {
        return real.getPackageName();
    }
}
