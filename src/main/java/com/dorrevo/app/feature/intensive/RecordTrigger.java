package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

import ea.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Pure decision for triggered recording.
 *
 * Given the playback position, [pick] returns which not-yet-fired trigger index should fire now and
 * which earlier, still-unfired triggers were overtaken.
 */
public final class RecordTrigger {
    public static final RecordTrigger INSTANCE = new RecordTrigger();

    private RecordTrigger() {
    }

    /**
     * @param elapsedMs      playback position in ms
     * @param triggerSec     trigger time of each index, in seconds
     * @param fired          indices already fired
     * @return the index to fire and the overtaken ones, or null when none is due
     */
    public final Pick pick(long elapsedMs, List<Double> triggerSec, Set<Integer> fired) {
        Intrinsics.e(triggerSec, "triggerSec");
        Intrinsics.e(fired, "fired");

        ArrayList<Integer> skipped = new ArrayList<>();
        int fire = -1;
        int idx = 0;
        // Indices are positions in triggerSec, and the list need not be sorted. Every due, unfired
        // trigger is visited. The last one in list order becomes the fire index, and each earlier
        // one moves into skipped.
        for (Object value : triggerSec) {
            int i = idx + 1;
            // idx becomes negative only after int overflow, past Integer.MAX_VALUE elements.
            if (idx < 0) {
                a_2.d0();
                throw null;
            }

            double sec = ((Number) value).doubleValue();
            // Seconds convert to ms by truncation. For example, 2.5 s gives 2500, so the trigger
            // is due from elapsedMs 2500 on, inclusive. Triggers whose index is in fired never
            // count.
            if (elapsedMs >= (long) ((double) 1000 * sec) && !fired.contains(idx)) {
                if (fire >= 0) {
                    skipped.add(fire);
                }

                fire = idx;
            }

            idx = i;
        }

        // The result is null for an empty list or when nothing unfired is due. For example,
        // triggers [1, 2, 3] s at 2500 ms with nothing fired give fireIndex 1 and consumed [0].
        return fire >= 0 ? new RecordTrigger.Pick(fire, skipped) : null;
    }

    /**
     * A plain value holder. consumed never contains fireIndex.
     */
    public static final class Pick {
        private final int fireIndex;
        private final List<Integer> consumed;

        public Pick(int fireIndex, List<Integer> consumed) {
            Intrinsics.e(consumed, "consumed");
            this.fireIndex = fireIndex;
            this.consumed = consumed;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Pick)) return false;
            Pick pick = (Pick) other;
            if (this.fireIndex != pick.fireIndex) return false;

            if (!Intrinsics.areEqual(this.consumed, pick.consumed)) return false;

            return true;
        }

        public final List<Integer> getConsumed() {
            return this.consumed;
        }

        public final int getFireIndex() {
            return this.fireIndex;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.fireIndex);
            result = 31 * result + this.consumed.hashCode();
            return result;
        }

        @Override
        public String toString() {
            int fireIndex = this.fireIndex;
            List<Integer> consumed = this.consumed;
            return "Pick(fireIndex="
                   + fireIndex
                   + ", consumed="
                   + consumed
                   + ")";
        }
    }
}
