/*
 * Decides which course days the playlist may offer and turns them into PlaylistLesson entries.
 * unlockedDays prefers the loaded course state. Failing that, it uses a per-owner high-water day
 * written by saveHighWater and read by loadHighWater, and otherwise it offers only day 1. The Gate
 * it returns records which source was used. pool then intersects a caller's reachable days with
 * the gate and builds lessons in ascending day order.
 */
package com.dorrevo.app.feature.playlist;

import android.content.Context;

import com.dorrevo.app.core.content.TuLessonId;
import com.dorrevo.app.feature.lesson.CourseDay;
import com.dorrevo.app.feature.lesson.CourseRules;
import com.dorrevo.app.feature.lesson.CourseState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

/**
 * Works out which course days are unlocked and builds the playlist lessons from them.
 */
public final class PlaylistPool {
    public static final PlaylistPool INSTANCE = new PlaylistPool();

    /** The unlocked days and where that set came from. */
    public static final class Gate {
        private final Set<Integer> days;
        private final Basis basis;

        public Gate(Set<Integer> days, Basis basis) {
            Intrinsics.checkNotNullParameter(days, "days");
            Intrinsics.checkNotNullParameter(basis, "basis");
            this.days = days;
            this.basis = basis;
        }

        public final Set<Integer> getDays() { return days; }
        public final Basis getBasis() { return basis; }

        @Override public String toString() {
            return "Gate(days=" + days + ", basis=" + basis + ")";
        }

        @Override public int hashCode() {
            return days.hashCode() * 31 + basis.hashCode();
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Gate)) return false;
            Gate that = (Gate) o;
            return Objects.equals(days, that.days) && basis == that.basis;
        }
    }

    /** Source of a gate's days: the loaded course state, the saved high-water day, or none. */
    public enum Basis {
        AUTHORITATIVE,
        HIGH_WATER,
        UNKNOWN;

        private static final EnumEntries<Basis> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private PlaylistPool() {
    }

    /** Saves the highest unlocked day for the given owner. */
    public final void saveHighWater(Context context, Long ownerCtx, int day) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (ownerCtx == null || day < 1) {
            return;
        }
        try {
            context.getSharedPreferences("tu_playlist", 0).edit().putString("unlocked_hw", ownerCtx + ":" + day).apply();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** Returns the saved high-water day if it was saved for the given owner. */
    public final Integer loadHighWater(Context context, Long ownerCtx) {
        Object stored;
        Intrinsics.checkNotNullParameter(context, "context");
        if (ownerCtx == null) {
            return null;
        }
        try {
            stored = context.getSharedPreferences("tu_playlist", 0).getString("unlocked_hw", null);
        } catch (Throwable th) {
            stored = ResultKt.createFailure(th);
        }
        String raw = (String) (stored instanceof Result.Failure ? null : stored);
        if (raw == null) {
            return null;
        }
        List parts = ka.o_2.r0(raw, new char[]{':'});
        // Any result other than two parts gives null.
        if (parts.size() != 2) {
            return null;
        }
        String str = (String) parts.get(0);
        String dayStr = (String) parts.get(1);
        Long ownerTok = StringsKt.toLongOrNull(str);
        Integer day = null;
        // The first part must parse as a long equal to ownerCtx and the second as an int of at
        // least 1. A value saved for another owner, e.g. "41:7" read for owner 42, gives null.
        if (ownerTok != null && ownerTok.longValue() == ownerCtx.longValue()) {
            Integer parsed = StringsKt.toIntOrNull(dayStr);
            if (parsed != null && parsed.intValue() >= 1) {
                day = parsed;
            }
        }
        return day;
    }

    /**
     * Resyncing overrides everything and yields day 1 only, with basis UNKNOWN. An unloaded, guest
     * or empty course state uses the high-water day when it is at least 1: the days 1 through that
     * day that CourseRules.canOpen allows, with basis HIGH_WATER, e.g. high water 3 gives at most
     * {1,2,3}. If neither applies, it falls back to day 1 with UNKNOWN. A loaded state yields each
     * unlocked day that canOpen allows, with basis AUTHORITATIVE.
     */
    public final Gate unlockedDays(CourseState courseState, boolean resyncing, boolean earlyPreviews, Integer highWaterDay) {
        Intrinsics.checkNotNullParameter(courseState, "cs");
        // The fallback set, holding only day 1.
        Set<Integer> preview = CollectionsKt.toSet(new IntProgression(1, 1, 1));
        if (resyncing) {
            return new Gate(preview, Basis.UNKNOWN);
        }
        if (!courseState.getLoaded() || courseState.getGuest() || courseState.getDays().isEmpty()) {
            if (highWaterDay != null && highWaterDay.intValue() >= 1) {
                Iterable<Integer> range = new IntProgression(1, highWaterDay.intValue(), 1);
                List<Integer> openable = new ArrayList<>();
                for (Integer element : range) {
                    int d = element.intValue();
                    if (CourseRules.INSTANCE.canOpen(d, false, earlyPreviews)) {
                        openable.add(element);
                    }
                }
                return new Gate(CollectionsKt.toSet(openable), Basis.HIGH_WATER);
            }
            return new Gate(preview, Basis.UNKNOWN);
        }
        List<CourseDay> unlocked = new ArrayList<>();
        for (Object element : courseState.getDays()) {
            CourseDay courseDay = (CourseDay) element;
            // A day must be unlocked in the course state and also openable under CourseRules,
            // checked with the same earlyPreviews flag as the high-water path.
            if (!courseDay.getLocked() && CourseRules.INSTANCE.canOpen(courseDay.getDay(), false, earlyPreviews)) {
                unlocked.add(courseDay);
            }
        }
        Collection<Integer> dayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unlocked, 10));
        for (CourseDay courseDay : unlocked) {
            dayNumbers.add(Integer.valueOf(courseDay.getDay()));
        }
        return new Gate(CollectionsKt.toSet(dayNumbers), Basis.AUTHORITATIVE);
    }

    /**
     * Keeps the reachable days that appear in the gate, sorts them ascending, and makes one lesson
     * per day, with the bundle id from TuLessonId and the title from titles. Duplicate reachable
     * days are not removed, so each one produces its own lesson.
     */
    public final List<PlaylistLesson> pool(Gate gate, List<Integer> reachableDays, Function1<? super Integer, String> titles) {
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(reachableDays, "reachableDays");
        Intrinsics.checkNotNullParameter(titles, "titles");
        List<Integer> reachable = new ArrayList<>();
        for (Integer element : reachableDays) {
            int day = ((Number) element).intValue();
            if (gate.getDays().contains(Integer.valueOf(day))) {
                reachable.add(element);
            }
        }
        Iterable picked = CollectionsKt.sorted(reachable);
        List<PlaylistLesson> lessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picked, 10));
        for (Object item : picked) {
            int day2 = ((Number) item).intValue();
            String id = TuLessonId.INSTANCE.bundleIdOf(day2);
            String rawTitle = (String) titles.invoke(Integer.valueOf(day2));
            // A blank title falls back to "Day N", e.g. day 5 with a blank title becomes "Day 5".
            String title = StringsKt.isBlank(rawTitle) ? "Day " + day2 : rawTitle;
            lessons.add(new PlaylistLesson(id, day2, title));
        }
        return lessons;
    }
}
