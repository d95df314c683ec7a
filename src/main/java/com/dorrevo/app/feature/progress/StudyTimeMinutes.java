/*
 * Stateless singleton that turns second counts into minute figures, with each method choosing its
 * own rounding: nearest for totals, goals and per-day values, floor for learned time and ceiling
 * for remaining time. formatCumulative turns a minute total into display text, switches to hours
 * from 1000 minutes, and flags the unit in CumulativeDisplay.
 */
package com.dorrevo.app.feature.progress;

import java.util.Iterator;
import java.util.Objects;

import kotlin.math.MathKt;

public final class StudyTimeMinutes {
    public static final StudyTimeMinutes INSTANCE = new StudyTimeMinutes();

    private StudyTimeMinutes() {
    }

    /**
     * Sums every element as seconds and rounds only once at the end, e.g. 30 s on each of two days
     * gives 60 s, which is 1 minute, where rounding each day would give 2. An empty iterable gives
     * 0, and a null element fails on unboxing.
     */
    public final long cumulative(Iterable<Long> secondsPerDay) {
        long total = 0;
        Iterator<Long> it = secondsPerDay.iterator();
        while (it.hasNext()) {
            total += it.next().longValue();
        }
        return MathKt.roundToLong(total / 60.0d);
    }

    public final CumulativeDisplay formatCumulative(long minutes) {
        // Below 1000 minutes the value is shown as minutes, with negatives clamped to 0. From 1000
        // it is rounded to hours, e.g. 1000 becomes 16.67 and is shown as "17" with isHours true.
        if (minutes < 1000) {
            return new CumulativeDisplay(String.valueOf(minutes < 0 ? 0L : minutes), false);
        }
        return new CumulativeDisplay(String.valueOf(MathKt.roundToLong(minutes / 60.0d)), true);
    }

    public final int goal(long todaySeconds) {
        return MathKt.roundToInt(todaySeconds / 60.0d);
    }

    /**
     * Uses floor rather than rounding, so 119 s counts as 1 minute, not 2.
     */
    public final int learnedFloor(long accumulatedSeconds) {
        return (int) Math.floor(accumulatedSeconds / 60.0d);
    }

    public final int perDay(long accumulatedSeconds) {
        return MathKt.roundToInt(accumulatedSeconds / 60.0d);
    }

    public final long remainingCeil(long remainedSeconds) {
        // Zero or negative remainders give 0; otherwise any started minute counts, e.g. 61 s gives
        // 2.
        if (remainedSeconds <= 0) {
            return 0L;
        }
        return (long) Math.ceil(remainedSeconds / 60.0d);
    }

    public static final class CumulativeDisplay {
        private final boolean isHours;
        private final String value;

        public CumulativeDisplay(String value, boolean isHours) {
            this.value = value;
            this.isHours = isHours;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CumulativeDisplay)) {
                return false;
            }
            CumulativeDisplay display = (CumulativeDisplay) obj;
            return Objects.equals(this.value, display.value) && this.isHours == display.isHours;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Combines the value's hash times 31 with the flag's hash, matching the two fields
            // equals compares.
            return Boolean.hashCode(this.isHours) + (this.value.hashCode() * 31);
        }

        public final boolean isHours() {
            return this.isHours;
        }

        @Override
        public String toString() {
            return "CumulativeDisplay(value=" + this.value + ", isHours=" + this.isHours + ")";
        }
    }

    /**
     * Int overload that widens to the long version, so both give the same rounding.
     */
    public final int goal(int todaySeconds) {
        return goal((long) todaySeconds);
    }
}
