/*
 * Wraps one of three deferred calls as a Runnable: kind picks the call, target is the receiver and
 * arg the argument.
 */
package com.dorrevo.app.core.audio;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that dispatches to one of several callbacks selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 need a LessonRecorder target with an Armed arg; every other kind casts to
        // PlaybackController and Function0, so a wrong pairing throws ClassCastException only when
        // run.
        switch (this.kind) {
            case 0:
                LessonRecorder.runArmedTask((LessonRecorder) this.target, (LessonRecorder.Armed) this.arg);
                break;
            case 1:
                LessonRecorder.runArmedCallback((LessonRecorder) this.target, (LessonRecorder.Armed) this.arg);
                break;
            default:
                ((PlaybackController) this.target).resumeAfterClip((Function0) this.arg);
                break;
        }
    }
}
