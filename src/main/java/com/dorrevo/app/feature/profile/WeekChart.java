/*
 * Holds a list of bar values with their labels, a today index and a WeekDelta. It derives the
 * total, peak and average from the bars on every call. Nothing is cached, so the results follow
 * the list's current content.
 */
package com.dorrevo.app.feature.profile;

import java.util.List;
import java.util.Objects;

import o9.m_2;

public final class WeekChart {
    private final List<Integer> bars;
    private final List<String> labels;
    private final int todayIndex;
    private final WeekDelta delta;

    public WeekChart(List<Integer> bars, List<String> labels, int todayIndex, WeekDelta delta) {
        this.bars = bars;
        this.labels = labels;
        this.todayIndex = todayIndex;
        this.delta = delta;
    }

    public final List<Integer> getBars() { return bars; }
    public final List<String> getLabels() { return labels; }
    public final int getTodayIndex() { return todayIndex; }

    public final int getTotalMinutes() {
        return m_2.K0(bars);
    }

    /**
     * Never below 1: a null or non-positive result from m_2.E0 becomes 1.
     */
    public final int getPeak() {
        Integer peak = (Integer) m_2.E0(bars);
        return peak != null && peak > 0 ? peak : 1;
    }

    public final int getAvgMinutes() {
        // Integer division truncates, so a total of 100 over 7 bars gives 14. An empty list gives
        // 0 without dividing.
        return bars.isEmpty() ? 0 : getTotalMinutes() / bars.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeekChart)) return false;
        WeekChart other = (WeekChart) o;
        return Objects.equals(bars, other.bars)
                && Objects.equals(labels, other.labels)
                && todayIndex == other.todayIndex
                && Objects.equals(delta, other.delta);
    }

    @Override
    public int hashCode() {
        return ((bars.hashCode() * 31 + labels.hashCode()) * 31 + todayIndex) * 31 + delta.hashCode();
    }

    @Override
    public String toString() {
        return "WeekChart(bars=" + bars + ", labels=" + labels + ", todayIndex=" + todayIndex + ", delta=" + delta + ")";
    }
}
