// Stands for androidx.media3.session.MediaSessionImpl (minified as app.media.session.o2): x = controller of the current request, s = resolveControllerInfoForCallback, h = isMediaNotificationController
package app.media.session;

import androidx.media3.session.MediaSession;

/**
 * MediaSessionImpl is package-private; its three members used here are reached through the public
 * MediaSession API. x is read when this is made: MediaSession.getControllerForCurrentRequest()
 * already applies resolveControllerInfoForCallback, which gives the same info again when applied
 * to a resolved one, so s returns its argument.
 */
public final class o2 {
    private final MediaSession session;
    public final f2_2 x;

    o2(MediaSession session) {
        this.session = session;
        MediaSession.ControllerInfo current = session.getControllerForCurrentRequest();
        this.x = current == null ? null : new f2_2(current);
    }

    public f2_2 s(f2_2 controller) {
        return controller;
    }

    public boolean h(f2_2 controller) {
        return session.isMediaNotificationController(controller.real);
    }
}
