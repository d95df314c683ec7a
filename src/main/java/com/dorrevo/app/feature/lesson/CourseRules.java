/*
 * Turns the server's course response into a sorted list of days with one entry per day, and
 * decides for each day whether it opens and what a tap does. parse flattens every pack and drops
 * unfinished entries that the caller's canReach rejects. It merges repeats of a day and returns
 * the list, the rejected ids and the flags in a Parsed. canOpen feeds lockReason, and rowAction
 * maps a LockReason like the one lockReason returns to an action. The object holds no state, so
 * its calls may come in any order.
 */
package com.dorrevo.app.feature.lesson;

import android.util.Log;

import collections.CollectionAppend;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;

import com.dorrevo.app.core.content.TuLessonId;

import kotlin.jvm.functions.Function1;

import hashing.HashCombiner;

import app.dispatch.StringBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Result.Failure;
import kotlincore.Result;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUtils;

import text.TextUtilsKt;

// 服务端课程目录 → 页面形态。
public final class CourseRules {
    public static final CourseRules INSTANCE = new CourseRules();

    private CourseRules() {}

    // 游客只能开第 1 课及以前；有付费墙时只开第 1 课；其余都能开。
    public final boolean canOpen(int day, boolean guest, boolean paywalled) {
        if (guest) {
            // Example: a guest can open day 1, and also day 0 or below, while day 2 is refused
            // whatever the paywall flag is.
            return day <= 1;
        }
        if (!paywalled) {
            return true;
        }
        // With a paywall, only day 1 opens, so day 0 is refused here even though a guest could
        // open it.
        return day == 1;
    }

    public final LockReason lockReason(int day, boolean outOfSequence, boolean guest, Integer nextDay,
            boolean paywalled) {
        // Access rules outrank sequence: a day that cannot be opened reports GuestOnly or Paywall
        // even when it is also out of sequence, and a guest gets GuestOnly even with a paywall.
        if (!canOpen(day, guest, paywalled)) {
            if (guest) {
                return LockReason.GuestOnly.INSTANCE;
            }
            return LockReason.Paywall.INSTANCE;
        }
        if (outOfSequence) {
            // nextDay may be null, and rowAction then shows a generic message instead of a day
            // number.
            return new LockReason.Sequence(nextDay);
        }
        return null;
    }

    // 按 day 升序找第一课既没学完又没锁的。
    public final Integer nextLearnableDay(List<CourseDay> days) {
        Intrinsics.checkNotNullParameter(days, "days");
        // Because of the sort, the result does not depend on input order; for day 3 completed, day
        // 1 locked and day 2 open, this returns 2.
        Iterator iterator = CollectionUtilsKt.sortedWith(days, new CourseRules$nextLearnableDay$$inlined$sortedBy$1<>()).iterator();
        Object found;
        CourseDay day;
        do {
            if (!iterator.hasNext()) {
                // An empty list, or one where every day is completed or locked, gives null.
                found = null;
                break;
            }
            found = iterator.next();
            day = (CourseDay) found;
        } while (day.getCompleted() || day.getLocked());
        CourseDay learnable = (CourseDay) found;
        if (learnable != null) {
            return learnable.getDay();
        }
        return null;
    }

    public final Parsed parse(CoursesResponse r, Function1 canReach) {
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(canReach, "canReach");
        Iterable packs = r.getPacks();
        Iterable empty = EmptyList.INSTANCE;
        // A null pack list, or a null day list inside a pack, counts as empty, so a bare response
        // parses to no days.
        Iterable packList = packs == null ? empty : packs;
        ArrayList allDays = new ArrayList<>();
        for (CoursesResponse.Pack pack : (Iterable<CoursesResponse.Pack>) packList) {
            Iterable packDays = pack.getDays();
            if (packDays == null) {
                packDays = empty;
            }
            CollectionAppend.addAll(allDays, packDays);
        }
        LinkedHashMap byDay = new LinkedHashMap<>();
        ArrayList<String> rejected = new ArrayList<>();
        int size = allDays.size();
        boolean todayOutOfReach = false;
        int index = 0;
        boolean sawValidDay = false;
        boolean clamped = false;
        while (index < size) {
            CoursesResponse.Day entry = (CoursesResponse.Day) allDays.get(index);
            index++;
            String lessonId = entry.getLessonId();
            // Entries without a lessonId are skipped silently and are not added to rejected.
            if (lessonId != null) {
                int dayOfServer;
                try {
                    dayOfServer = TuLessonId.INSTANCE.dayOfServer(lessonId);
                } catch (IllegalArgumentException e) {
                    rejected.add(lessonId);
                    Log.e("TuCourses", "服务端 /courses 下发了认不出的 lessonId: " + e.getMessage());
                    continue;
                }
                boolean completed = Intrinsics.areEqual(entry.getState(), "completed");
                // Completed days skip the canReach check and are kept; only unfinished days out of
                // reach are dropped.
                if (!completed && !(Boolean) canReach.invoke(dayOfServer)) {
                    // 还够不着的课不进目录
                    sawValidDay = true;
                    clamped = true;
                } else {
                    String titleCnRaw = entry.getTitleCn();
                    String titleEnRaw = entry.getTitleEn();
                    // Null titles become empty strings and surrounding whitespace is trimmed, and
                    // locked is true only for the exact state "locked".
                    CourseDay parsed = new CourseDay(dayOfServer,
                            TextUtilsKt.trim(titleCnRaw == null ? "" : titleCnRaw).toString(),
                            TextUtilsKt.trim(titleEnRaw == null ? "" : titleEnRaw).toString(), completed,
                            Intrinsics.areEqual(entry.getState(), "locked"));
                    CourseDay existing = (CourseDay) byDay.get(dayOfServer);
                    Integer key = dayOfServer;
                    if (existing != null) {
                        // 同一天出现多次：标题取非空的，学完取或，锁取与
                        String titleCn = existing.getTitleCn();
                        if (titleCn.length() == 0) {
                            titleCn = parsed.getTitleCn();
                        }
                        String titleEn = existing.getTitleEn();
                        if (titleEn.length() == 0) {
                            titleEn = parsed.getTitleEn();
                        }
                        boolean anyCompleted = existing.getCompleted() || parsed.getCompleted();
                        boolean bothLocked = existing.getLocked() && parsed.getLocked();
                        // Example: day 5 first seen locked with an empty titleCn, then unlocked
                        // with titleCn "X", merges to titleCn "X" and not locked; completed is
                        // true if either copy was.
                        parsed = new CourseDay(dayOfServer, titleCn, titleEn, anyCompleted, bothLocked);
                    }
                    byDay.put(key, parsed);
                    sawValidDay = true;
                }
            }
        }
        Collection values = byDay.values();
        List days = CollectionUtilsKt.sortedWith((Iterable) values, new CourseRules$parse$$inlined$sortedBy$1<>());
        String todayLessonId = r.getTodayLessonId();
        Integer todayDay = null;
        if (todayLessonId != null) {
            Object outcome;
            try {
                // Unlike the loop above, any Throwable from parsing today's id is caught and
                // turned into a failure result.
                outcome = TuLessonId.INSTANCE.dayOfServer(todayLessonId);
            } catch (Throwable e) {
                outcome = ResultUtils.createFailure(e);
            }
            Throwable error = Result.exceptionOrNull(outcome);
            if (error != null) {
                rejected.add(todayLessonId);
                Log.e("TuCourses", "服务端 todayLessonId 认不出: " + error.getMessage());
            }
            // A failed parse leaves todayDay null without setting clamped; only a day that parses
            // but is out of reach sets both flags.
            Integer parsedToday = (Integer) (outcome instanceof Failure ? null : outcome);
            if (parsedToday != null) {
                if ((Boolean) canReach.invoke(parsedToday)) {
                    todayDay = parsedToday;
                } else {
                    todayOutOfReach = true;
                    clamped = true;
                }
            }
        }
        // Example: if every entry is unreachable, sawValidDay is true and the list is empty, so
        // the result is true; when days are present, it is true only if today is out of reach.
        boolean notReleasedYet = sawValidDay && days.isEmpty() ? true : todayOutOfReach;
        return new Parsed(days, todayDay, notReleasedYet, rejected, clamped);
    }

    public final RowAction rowAction(int day, LockReason reason) {
        if (reason == null) {
            // An unlocked row opens the lesson bundle for that day.
            return new RowAction.Open(TuLessonId.INSTANCE.bundleIdOf(day));
        }
        if (reason instanceof LockReason.Sequence) {
            Integer nextDay = ((LockReason.Sequence) reason).getNextDay();
            String message;
            // Without a next day, the toast falls back to a generic not-yet message.
            if (nextDay == null || (message = StringBuilders.concat(nextDay.intValue(),
                    "按顺序解锁 · 下一课是 Day ")) == null) {
                message = "这一课还没轮到";
            }
            return new RowAction.Toast(message);
        }
        if (reason.equals(LockReason.GuestOnly.INSTANCE)) {
            return RowAction.GuestGate.INSTANCE;
        }
        // Any LockReason other than Sequence, GuestOnly and Paywall ends in
        // NoWhenBranchMatchedException.
        if (!reason.equals(LockReason.Paywall.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // The paywall action carries the tapped day's bundle id.
        return new RowAction.Paywall(TuLessonId.INSTANCE.bundleIdOf(day));
    }

    /**
     * Result of parse. days is sorted by day with one entry each, todayDay is set only when
     * today's id parsed and was reachable, and rejected holds the raw ids that failed to parse,
     * today's included.
     */
    public static final class Parsed {
        private final List<CourseDay> days;
        private final Integer todayDay;
        private final boolean notReleasedYet;
        private final List<String> rejected;
        /**
         * True when any day, or today's lesson, was withheld because canReach refused it.
         */
        private final boolean clamped;

        public Parsed(List<CourseDay> days, Integer todayDay, boolean notReleasedYet, List<String> rejected,
                boolean clamped) {
            Intrinsics.checkNotNullParameter(days, "days");
            Intrinsics.checkNotNullParameter(rejected, "rejected");
            this.days = days;
            this.todayDay = todayDay;
            this.notReleasedYet = notReleasedYet;
            this.rejected = rejected;
            this.clamped = clamped;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Parsed)) {
                return false;
            }
            Parsed parsed = (Parsed) o;
            if (!Intrinsics.areEqual(days, parsed.days)) {
                return false;
            }
            if (!Intrinsics.areEqual(todayDay, parsed.todayDay)) {
                return false;
            }
            if (notReleasedYet != parsed.notReleasedYet) {
                return false;
            }
            if (!Intrinsics.areEqual(rejected, parsed.rejected)) {
                return false;
            }
            return clamped == parsed.clamped;
        }

        public final boolean getClamped() {
            return clamped;
        }

        public final List<CourseDay> getDays() {
            return days;
        }

        public final boolean getNotReleasedYet() {
            return notReleasedYet;
        }

        public final Integer getTodayDay() {
            return todayDay;
        }

        @Override
        public int hashCode() {
            // All five fields feed the hash in declaration order, matching equals.
            int hash = days.hashCode() * 31;
            Integer todayDay = this.todayDay;
            int combined = HashCombiner.combineList(
                    StringBuilders.combineBoolean((hash + (todayDay == null ? 0 : todayDay.hashCode())) * 31,
                            notReleasedYet, 31),
                    31, rejected);
            return Boolean.hashCode(clamped) + combined;
        }

        @Override
        public String toString() {
            List days = this.days;
            Integer todayDay = this.todayDay;
            boolean notReleasedYet = this.notReleasedYet;
            List rejected = this.rejected;
            boolean clamped = this.clamped;
            return "Parsed(days=" + days + ", todayDay=" + todayDay + ", notReleasedYet=" + notReleasedYet
                    + ", rejected=" + rejected + ", clamped=" + clamped + ")";
        }
    }
}
