/*
 * Immutable value holding four progress statistics: the day count, the current and longest streaks
 * (as ints) and the total minutes (as a long). Equality compares all four fields, and hashCode
 * mixes them in declaration order with the usual multiply-by-31 scheme, so equal instances hash
 * alike.
 */
package com.dorrevo.app.feature.progress;

public final class StatsResponse {
    private final int totalDays;
    private final int currentStreak;
    private final int longestStreak;
    /**
     * Kept as a long, unlike the int fields, so hashCode folds its high and low 32 bits together
     * with XOR before mixing it in.
     */
    private final long totalMinutes;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsResponse)) {
            return false;
        }
        StatsResponse statsResponse = (StatsResponse) obj;
        return this.totalDays == statsResponse.totalDays && this.currentStreak == statsResponse.currentStreak && this.longestStreak == statsResponse.longestStreak && this.totalMinutes == statsResponse.totalMinutes;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    @Override
    public int hashCode() {
        // Order matters: totalDays*31 + currentStreak, then *31 + longestStreak, e.g. 1, 2, 3
        // gives (31+2)*31+3 = 1026.
        int result = ((Integer.hashCode(this.currentStreak) + (Integer.hashCode(this.totalDays) * 31)) * 31) + Integer.hashCode(this.longestStreak);
        long total = this.totalMinutes;
        return ((int) (total ^ (total >>> 32))) + (result * 31);
    }

    @Override
    public String toString() {
        return "StatsResponse(totalDays=" + this.totalDays + ", currentStreak=" + this.currentStreak + ", longestStreak=" + this.longestStreak + ", totalMinutes=" + this.totalMinutes + ")";
    }

    public StatsResponse(int totalDays, int currentStreak, int longestStreak, long totalMinutes) {
        this.totalDays = totalDays;
        this.currentStreak = currentStreak;
        this.longestStreak = longestStreak;
        this.totalMinutes = totalMinutes;
    }
}
