package com.dorrevo.app.core.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * KickedIdleStop — decides when to stop after audio has stayed idle while a stop is requested.
 *
 * [onTick] is polled with the current time plus the two conditions; once both have held
 * continuously for [graceMs] (default 4000 ms) it returns true and restarts the window. Any tick
 * where either condition is false resets the window.
 */
public final class KickedIdleStop {
    private final long graceMs;

    public static final int $stable = 8;

    private long stoppedSince;

    public static final KickedIdleStop.Companion Companion = new KickedIdleStop.Companion((DefaultConstructorMarker) null);

    /**
     * stoppedSince of -1 means no window is open. For example, with both conditions holding at 0,
     * 2000 and 4000 ms, this returns true at 4000. A window reopened at 5000 fires again at 9000.
     * If nowMs goes backwards, the difference is negative and nothing fires. A graceMs of 0 fires
     * on the first tick where both conditions hold.
     */
    public final boolean onTick(long nowMs, boolean audioIdle, boolean quiesceRequested) {
        if (audioIdle && quiesceRequested) {
            if (stoppedSince < 0L) {
                stoppedSince = nowMs;
            }

            if (nowMs - stoppedSince >= graceMs) {
                stoppedSince = -1L;
                return true;
            } else {
                return false;
            }
        } else {
            stoppedSince = -1L;
            return false;
        }
    }

    public KickedIdleStop(long graceMs) {
        this.graceMs = graceMs;
        this.stoppedSince = -1L;
    }

    public KickedIdleStop(long graceMs, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 selects the default grace of 4000 ms.
        this((mask & 1) != 0 ? 4000L : graceMs);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
