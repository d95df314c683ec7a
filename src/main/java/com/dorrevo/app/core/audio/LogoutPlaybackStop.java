package com.dorrevo.app.core.audio;

import android.content.Context;

import ba.a_2;
import ba.c_2;

import com.dorrevo.app.AppBootstrap;

/**
 * Stops playback on a user logout when something is loaded. The stop gets a check that passes
 * while the app is not in the foreground.
 */
public final class LogoutPlaybackStop implements AppBootstrap.SessionListener {
    private final a_2 engineMediaId;
    private final a_2 foreground;
    private final c_2 stop;

    public LogoutPlaybackStop(a_2 engineMediaId, a_2 foreground, c_2 stop) {
        this.engineMediaId = engineMediaId;
        this.foreground = foreground;
        this.stop = stop;
    }

    @Override
    public void onUserLoggedOut(Context context) {
        // Nothing is loaded, so there is nothing to stop.
        if (engineMediaId.invoke() == null) {
            return;
        }
        // This stops whether or not playback is running. The check passes only while the app is
        // not in the foreground.
        stop.invoke((a_2) () -> isBackground(this));
    }

    /** The stop's condition: the app is not in the foreground. */
    public static Boolean isBackground(LogoutPlaybackStop stop) {
        return !(Boolean) stop.foreground.invoke();
    }
}
