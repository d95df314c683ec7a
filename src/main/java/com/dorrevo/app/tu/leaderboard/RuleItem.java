/*
 * Holds three strings as one row, with equality and hashing over all three, so rows with identical
 * text compare equal.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.jvm.internal.Intrinsics;

/** One row of a scoring table. */
final class RuleItem {
    private final String stage;
    private final String how;
    private final String stars;

    public RuleItem(String stage, String how, String stars) {
        this.stage = stage;
        this.how = how;
        this.stars = stars;
    }

    public final String getStage() {
        return this.stage;
    }

    public final String getHow() {
        return this.how;
    }

    public final String getStars() {
        return this.stars;
    }

    public String toString() {
        String stage = this.stage;
        String how = this.how;
        return "RuleItem(stage=" + stage + ", how=" + how + ", stars=" + this.stars + ')';
    }

    public int hashCode() {
        // All three fields must be non-null here, though equals tolerates nulls. Example: stage
        // "a", how "b" and stars "c" give (97 * 31 + 98) * 31 + 99 = 96354.
        return (this.stage.hashCode() * 31 + this.how.hashCode()) * 31 + this.stars.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RuleItem)) {
            return false;
        } else {
            RuleItem that = (RuleItem)other;
            // The fields are compared in declaration order, and the comparison stops at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.stage, that.stage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.how, that.how)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stars, that.stars);
            }
        }
    }
}
