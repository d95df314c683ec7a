/*
 * Represents the result of awarding a cloze with the two implementations nested here. Ok carries
 * the awarded count and an optional rank move, while Failed carries a single flag. Each has value
 * equality and hashing over all its fields, so results with equal contents compare equal and hash
 * alike.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.jvm.internal.Intrinsics;

public interface ClozeAward {

    final class Ok implements ClozeAward {
        private final int awarded;
        /**
         * May be null. equals treats two null deltas as equal, and hashCode counts a null delta as
         * 0.
         */
        private final RankDelta delta; // nullable

        public Ok(int awarded, RankDelta delta) {
            this.awarded = awarded;
            this.delta = delta;
        }

        public final int getAwarded() {
            return awarded;
        }

        public final RankDelta getDelta() {
            return delta;
        }

        @Override
        public String toString() {
            return "Ok(awarded=" + awarded + ", delta=" + delta + ')';
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(awarded);
            // Example: Ok(5, null) hashes to 5 * 31 + 0 = 155. Any non-null delta adds its own
            // RankDelta hash instead of 0.
            result = result * 31 + (delta == null ? 0 : delta.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof check rejects a Failed, so an Ok and a Failed are never equal, even
            // when their hashes match.
            if (!(other instanceof Ok)) return false;
            Ok that = (Ok) other;
            if (awarded != that.awarded) return false;
            return Intrinsics.areEqual(delta, that.delta);
        }
    }

    final class Failed implements ClozeAward {
        /**
         * This flag is the only state of a Failed, so every Failed with the same flag is equal to
         * every other.
         */
        private final boolean markable;

        public Failed(boolean markable) {
            this.markable = markable;
        }

        public final boolean getMarkable() {
            return markable;
        }

        @Override
        public String toString() {
            return "Failed(markable=" + markable + ')';
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(markable);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failed)) return false;
            Failed that = (Failed) other;
            return markable == that.markable;
        }
    }
}
