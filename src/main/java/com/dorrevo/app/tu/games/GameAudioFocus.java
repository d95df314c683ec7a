/*
 * Holds one game-audio focus request with the system AudioManager and turns focus changes into the
 * onInterrupted and onResumed callbacks. Callers acquire focus, may call reclaimIfLost to try
 * again after a permanent loss, and release when done. The lost flag is shared between these calls
 * and the listener: acquire sets it from the grant result, a permanent loss sets it, and only a
 * granted reclaim clears it.
 */
package com.dorrevo.app.tu.games;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import ca.s_2;


public final class GameAudioFocus {
    private final AudioManager audioManager;
    private final AudioFocusRequest request;
    private final ba.a_2 onInterrupted;
    private final ba.a_2 onResumed;
    private boolean lost;

    public GameAudioFocus(Context context, ba.a_2 onInterrupted, ba.a_2 onResumed) {
        s_2.e(context, "context");
        s_2.e(onInterrupted, "onInterrupted");
        s_2.e(onResumed, "onResumed");
        AudioManager.OnAudioFocusChangeListener audioFocusListener;
        this.onInterrupted = onInterrupted;
        this.onResumed = onResumed;
        this.audioManager = context.getSystemService(AudioManager.class);
        audioFocusListener = change -> onAudioFocusChange(this, change);
        // Requests AUDIOFOCUS_GAIN for USAGE_GAME with CONTENT_TYPE_MUSIC, with changes delivered
        // on the main looper; this one object is passed to every request and to
        // abandonAudioFocusRequest.
        this.request = new AudioFocusRequest.Builder(1).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(2).build()).setOnAudioFocusChangeListener(audioFocusListener, new Handler(Looper.getMainLooper())).build();
    }

    public static void onAudioFocusChange(GameAudioFocus focus, int change) {
        request$lambda$0(focus, change);
    }

    private static final void request$lambda$0(GameAudioFocus this$0, int change) {
        // A transient loss (-2) only notifies; a permanent loss (-1) also marks lost and abandons
        // the request before notifying; a gain (1) calls onResumed. Other codes, such as ducking
        // (-3), are ignored.
        switch(change) {
            case -2: 
                this$0.onInterrupted.invoke();
                break;
            case -1: 
                this$0.lost = true;
                this$0.release();
                this$0.onInterrupted.invoke();
                break;
            case 1: 
                this$0.onResumed.invoke();
                break;
            default: 
        }
    }

    public final void acquire() {
        boolean z = false;
        Object object;
        try {
            object = this.audioManager != null ? this.audioManager.requestAudioFocus(this.request) : null;
        } catch (Throwable e) {
            object = ea.a_2.s(e);
        }
        if (object instanceof kotlin.Result.Failure) {
            object = null;
        }
        Integer n = (Integer)object;
        // lost ends true unless the request returns AUDIOFOCUS_REQUEST_GRANTED (1); a missing
        // AudioManager or a call that throws also leaves it true.
        if (n == null || n != 1) {
            z = true;
        }
        this.lost = z;
    }

    /**
     * Returns false at once unless focus was lost; otherwise re-requests, and returns true and
     * clears lost only when granted, so callers can retry later.
     */
    public final boolean reclaimIfLost() {
        if (!this.lost) {
            return false;
        }
        boolean z = false;
        Object object;
        try {
            object = this.audioManager != null ? this.audioManager.requestAudioFocus(this.request) : null;
        } catch (Throwable e) {
            object = ea.a_2.s(e);
        }
        if (object instanceof kotlin.Result.Failure) {
            object = null;
        }
        Integer n = (Integer)object;
        if (n != null) {
            int n2 = n;
            z = n2 == 1;
        }
        if (z) {
            this.lost = false;
        }
        return z;
    }

    /**
     * Errors from abandoning focus are caught here and not rethrown.
     */
    public final void release() {
        try {
            if (this.audioManager != null) {
                this.audioManager.abandonAudioFocusRequest(this.request);
            }
        } catch (Throwable e) {
            ea.a_2.s(e);
        }
    }
}
