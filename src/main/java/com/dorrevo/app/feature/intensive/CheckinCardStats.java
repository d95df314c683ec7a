/*
 * Immutable value holding three int counters, todayMin, totalDays and totalMin, with value
 * equality, a matching hash and a readable toString. A second constructor fills in zeros for the
 * arguments flagged in a bit mask.
 */
package com.dorrevo.app.feature.intensive;

import app.dispatch.StringBuilders;
import hash.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckinCardStats {
    private final int todayMin;
    private final int totalDays;
    private final int totalMin;

    public CheckinCardStats(int todayMin, int totalDays, int totalMin) {
        this.todayMin = todayMin;
        this.totalDays = totalDays;
        this.totalMin = totalMin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckinCardStats)) {
            return false;
        }
        CheckinCardStats stats = (CheckinCardStats) o;
        if (todayMin != stats.todayMin) {
            return false;
        }
        if (totalDays != stats.totalDays) {
            return false;
        }
        return totalMin == stats.totalMin;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three counters that equals compares, starting with
        // todayMin times 31.
        int result = Integer.hashCode(todayMin) * 31;
        int withDays = HashCombiner.mixInt(totalDays, result, 31);
        return Integer.hashCode(totalMin) + withDays;
    }

    @Override
    public String toString() {
        int todayMin = this.todayMin;
        int totalDays = this.totalDays;
        int totalMin = this.totalMin;
        return StringBuilders.endWithInt(
                StringBuilders.startWithTwoInts("CheckinCardStats(todayMin=", todayMin, ", totalDays=", totalDays,
                        ", totalMin="),
                totalMin, ")");
    }

    /** Kotlin 默认参数构造：mask 中置位的参数取 0。 */
    public CheckinCardStats(int todayMin, int totalDays, int totalMin, int mask, DefaultConstructorMarker marker) {
        // Each mask bit maps to one argument: 1 is todayMin, 2 is totalDays and 4 is totalMin. For
        // example, mask 5 zeroes todayMin and totalMin but keeps the passed totalDays, and mask 7,
        // which CheckinCardUiState uses, gives all zeros.
        this((mask & 1) != 0 ? 0 : todayMin, (mask & 2) != 0 ? 0 : totalDays, (mask & 4) != 0 ? 0 : totalMin);
    }
}
