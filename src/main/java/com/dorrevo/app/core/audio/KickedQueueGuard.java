package com.dorrevo.app.core.audio;

import android.content.Context;

import ba.a_2;
import ba.c_2;

import com.dorrevo.app.AppBootstrap;

import app.wiring.core.KickedQueueCheck;

/**
 * Guards a queue left loaded when the session is lost without a user logout.
 *
 * A session loss while playing marks the queue with the uid and queue serial; a later login
 * by another user (or an unknown one) on the same queue stops it. A session loss while not
 * playing stops right away. Each stop gets a check that passes while the app is not in the
 * foreground.
 */
public final class KickedQueueGuard implements AppBootstrap.SessionListener {
    /** Set by a user logout so the following onLoggedOut keeps the queue. */
    private volatile boolean userLogout;
    private final a_2 engineMediaId;
    private final a_2 engineWantsToPlay;
    private final a_2 queueSerial;
    private final c_2 currentUid;
    private final a_2 foreground;
    private final c_2 stop;
    private final KickedQueueMark mark;

    public KickedQueueGuard(a_2 engineMediaId, a_2 engineWantsToPlay, a_2 queueSerial, c_2 currentUid, a_2 foreground,
            c_2 stop, KickedQueueMark mark) {
        this.engineMediaId = engineMediaId;
        this.engineWantsToPlay = engineWantsToPlay;
        this.queueSerial = queueSerial;
        this.currentUid = currentUid;
        this.foreground = foreground;
        this.stop = stop;
        this.mark = mark;
    }

    @Override
    public void onLoggedIn(Context context) {
        // take() also clears the mark, so each mark is judged by at most one login, whatever the
        // outcome.
        KickedQueueMark.Mark kicked = mark.take();
        // Only the marked queue, still loaded, is guarded.
        if (kicked != null && engineMediaId.invoke() != null
                && kicked.getSerial() == ((Number) queueSerial.invoke()).longValue()) {
            // A null current uid never matches, so an unknown user on the marked queue stops it.
            Long now = (Long) currentUid.invoke(context);
            if (now != null) {
                long nowUid = now;
                Long uid = kicked.getUid();
                // The same user is back: keep the queue.
                if (uid != null && nowUid == uid.longValue()) {
                    return;
                }
            }
            // The check passes only while the app is not in the foreground.
            stop.invoke(new KickedQueueCheck(this, 0));
        }
    }

    @Override
    public void onLoggedOut(Context context) {
        // The flag covers exactly one onLoggedOut, so onUserLoggedOut must come before it.
        if (userLogout) {
            userLogout = false;
            return;
        }
        // Nothing loaded: nothing to guard.
        if (engineMediaId.invoke() == null) {
            // Clearing here keeps an older mark from stopping a queue loaded later.
            mark.clear();
            return;
        }
        // Not playing: stop now, without a mark.
        if (!(Boolean) engineWantsToPlay.invoke()) {
            mark.clear();
            stop.invoke(new KickedQueueCheck(this, 1));
            return;
        }
        // Playing: remember who owned the queue so the next login can decide.
        mark.set((Long) currentUid.invoke(context), ((Number) queueSerial.invoke()).longValue());
    }

    /** The stop check after a login on a kicked queue: passes while the app is not in the foreground. */
    public static boolean isBackgroundOnLoggedIn(KickedQueueGuard guard) {
        return !(Boolean) guard.foreground.invoke();
    }

    /** The stop check after a session loss while not playing: passes while the app is not in the foreground. */
    public static boolean isBackgroundOnLoggedOut(KickedQueueGuard guard) {
        return !(Boolean) guard.foreground.invoke();
    }

    @Override
    public void onUserLoggedOut(Context context) {
        userLogout = true;
        // A user logout drops any pending mark.
        mark.clear();
    }
}
