/*
 * Measures how long a transient focus loss has held playback back and, when that hold clears,
 * decides whether resuming has gone stale. onTransientFocusLoss records a clock reading,
 * onExplicitPlayPause discards it, and onSuppressionCleared consumes it. The threshold and the
 * clock are both functions, read afresh on every call.
 */
package com.dorrevo.app.core.audio;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;


/**
 * Tracks when a transient focus loss suppressed playback, and reports whether the
 * suppression outlasted the stale threshold once it is cleared.
 */
public final class StaleResumeGuard {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    private final Function0<Long> staleAfterMs;
    private final Function0<Long> clock;
    private Long suppressedAtMs;

    public StaleResumeGuard(Function0<Long> staleAfterMs, Function0<Long> clock) {
        Intrinsics.e(staleAfterMs, "staleAfterMs");
        Intrinsics.e(clock, "clock");
        this.staleAfterMs = staleAfterMs;
        this.clock = clock;
    }

    private final void assertMainThread() {
    }

    public final void onTransientFocusLoss() {
        assertMainThread();
        // A second loss before clearing overwrites the first reading, which restarts the
        // measurement.
        this.suppressedAtMs = (Long) this.clock.invoke();
    }

    public final void onExplicitPlayPause() {
        assertMainThread();
        this.suppressedAtMs = null;
    }

    public final long suppressedForMs() {
        Number number = this.suppressedAtMs;
        if (number != null) {
            long ts = number.longValue();
            return ((Number) this.clock.invoke()).longValue() - ts;
        }
        return 0L;
    }

    public final boolean onSuppressionCleared(boolean resumable) {
        assertMainThread();
        Long l = this.suppressedAtMs;
        if (l == null) {
            return false;
        }
        long lostAt = l.longValue();
        this.suppressedAtMs = null;
        long staleMs = ((Number) this.clock.invoke()).longValue() - lostAt;
        // The comparison is strict: with the 30-minute default, a loss at 1,000 cleared at
        // 1,801,000 gives 1,800,000 and is not stale, while one millisecond later it is. The
        // reading is already reset, so a second call returns false.
        return (staleMs > ((Number) this.staleAfterMs.invoke()).longValue()) && resumable;
    }

    private static final long staleAfterMsDefault() {
        return 30L * 60L * 1000L;
    }

    /**
     * Default stale threshold: 30 minutes.
     */
    public static long defaultStaleAfterMs() {
        return staleAfterMsDefault();
    }

    /**
     * Synthetic default-arguments constructor: bits set in {@code mask} select the defaults.
     */
    public StaleResumeGuard(Function0<Long> staleAfterMs, Function0<Long> clock, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the 30-minute default threshold and bit 2 selects the elapsedRealtime
        // clock.
        this((mask & 1) != 0 ? StaleResumeGuard::defaultStaleAfterMs : staleAfterMs, (mask & 2) != 0 ? StaleResumeGuard$2.INSTANCE : clock);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
