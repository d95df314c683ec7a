/*
 * Represents the result of one star award as one of seven final classes under a shared interface,
 * so callers branch on the concrete type. Pending, Guest, Capped, Rejected and Failed hold no data
 * and each exists only as its INSTANCE singleton. Gained carries the stars awarded with an
 * improved flag, and NoGain carries the current best. Every class defines value equality and a
 * readable toString, so results compare with equals and print as their case name.
 */
package com.dorrevo.app.tu.games;

/** Result of awarding stars for a finished level. */
public interface GameStarOutcome {
    /** The award has not settled yet. */
    final class Pending implements GameStarOutcome {
        /**
         * The sole instance, because the constructor below is private; comparing with equals or ==
         * gives the same answer for this type.
         */
        public static final GameStarOutcome.Pending INSTANCE = new GameStarOutcome.Pending();

        private Pending() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GameStarOutcome.Pending;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals for the single instance; the
            // other singletons follow the same pattern with their own constants.
            return 434251896;
        }

        @Override
        public String toString() {
            return "Pending";
        }
    }

    /**
     * Data-free singleton built the same way as Pending: private constructor, INSTANCE as the only
     * value, constant hash.
     */
    final class Guest implements GameStarOutcome {
        public static final GameStarOutcome.Guest INSTANCE = new GameStarOutcome.Guest();

        private Guest() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GameStarOutcome.Guest;
        }

        @Override
        public int hashCode() {
            return -262139655;
        }

        @Override
        public String toString() {
            return "Guest";
        }
    }

    /** Stars were credited: [awarded] stars, [improved] as reported with them. */
    final class Gained implements GameStarOutcome {
        private final int awarded;
        private final boolean improved;

        /**
         * Stores the values as given; no range check is applied, so zero or negative counts are
         * kept.
         */
        public Gained(int awarded, boolean improved) {
            this.awarded = awarded;
            this.improved = improved;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GameStarOutcome.Gained)) {
                return false;
            }
            GameStarOutcome.Gained other = (GameStarOutcome.Gained) o;
            // Both fields must match: Gained(3, true) equals another Gained(3, true) but not
            // Gained(3, false).
            return awarded == other.awarded && improved == other.improved;
        }

        public final int getAwarded() {
            return awarded;
        }

        public final boolean getImproved() {
            return improved;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier scheme, e.g. Gained(2, true) hashes to 2 * 31 + 1231 =
            // 1293, since Boolean.hashCode(true) is 1231.
            return Integer.hashCode(awarded) * 31 + Boolean.hashCode(improved);
        }

        @Override
        public String toString() {
            return "Gained(awarded=" + awarded + ", improved=" + improved + ")";
        }
    }

    /** Nothing new was gained; [best] is the current best. */
    final class NoGain implements GameStarOutcome {
        private final int best;

        public NoGain(int best) {
            this.best = best;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GameStarOutcome.NoGain)) {
                return false;
            }
            // Equality and hash depend on best alone, so NoGain(3) equals any other NoGain(3).
            return best == ((GameStarOutcome.NoGain) o).best;
        }

        public final int getBest() {
            return best;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(best);
        }

        @Override
        public String toString() {
            return "NoGain(best=" + best + ")";
        }
    }

    /**
     * Another data-free singleton, reached only through INSTANCE.
     */
    final class Capped implements GameStarOutcome {
        public static final GameStarOutcome.Capped INSTANCE = new GameStarOutcome.Capped();

        private Capped() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GameStarOutcome.Capped;
        }

        @Override
        public int hashCode() {
            return 330942716;
        }

        @Override
        public String toString() {
            return "Capped";
        }
    }

    final class Rejected implements GameStarOutcome {
        public static final GameStarOutcome.Rejected INSTANCE = new GameStarOutcome.Rejected();

        private Rejected() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GameStarOutcome.Rejected;
        }

        @Override
        public int hashCode() {
            return -346205763;
        }

        @Override
        public String toString() {
            return "Rejected";
        }
    }

    /**
     * Data-free singleton; its toString is simply Failed.
     */
    final class Failed implements GameStarOutcome {
        public static final GameStarOutcome.Failed INSTANCE = new GameStarOutcome.Failed();

        private Failed() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GameStarOutcome.Failed;
        }

        @Override
        public int hashCode() {
            return 416617788;
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }
}
