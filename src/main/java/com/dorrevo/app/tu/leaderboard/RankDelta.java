/*
 * Holds a pair of nullable ranks with value equality and hashing over both, accepting null on
 * either side.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.jvm.internal.Intrinsics;

/** The before/after rank move of the just-finished cloze. */
public final class RankDelta {
    /**
     * Either rank may be null. A null rank is hashed as 0 and equals another null.
     */
    private final Integer beforeRank;
    private final Integer afterRank;

    public RankDelta(Integer beforeRank, Integer afterRank) {
        this.beforeRank = beforeRank;
        this.afterRank = afterRank;
    }

    public final Integer getAfterRank() {
        return this.afterRank;
    }

    public final Integer getBeforeRank() {
        return this.beforeRank;
    }

    public String toString() {
        return "RankDelta(beforeRank=" + this.beforeRank + ", afterRank=" + this.afterRank + ')';
    }

    public int hashCode() {
        int beforeHash = this.beforeRank == null ? 0 : this.beforeRank.hashCode();
        // Example: before 3 and after 2 give 3 * 31 + 2 = 95. Both null give 0.
        return beforeHash * 31 + (this.afterRank == null ? 0 : this.afterRank.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RankDelta)) {
            return false;
        } else {
            RankDelta that = (RankDelta)other;
            // The ranks are compared in order, and the comparison stops at the first mismatch.
            if (!Intrinsics.areEqual(this.beforeRank, that.beforeRank)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.afterRank, that.afterRank);
            }
        }
    }
}
