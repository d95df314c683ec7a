/*
 * Splits a course schedule into two ordered lesson lists for the parent area and derives a badge
 * count and a latest lesson from the completed list. Companion.from builds one ParentLesson per
 * course day, then filters and sorts copies. The constructor takes its lists as given and does no
 * sorting.
 */
package com.dorrevo.app.tu.parent;

import com.dorrevo.app.feature.lesson.CourseDay;
import com.dorrevo.app.tu.interact.InteractAccess;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 家长区「导听课」两块：孩子已完成（课号大的在前）与还未完成（课号升序）。
 */
public final class ParentLessons {

    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.from, as @JvmStatic gives it, for the Kotlin callers' ParentLessons.from. */
    public static ParentLessons from(List<CourseDay> days, Set<String> viewed, boolean member) {
        return Companion.from(days, viewed, member);
    }

    public static final int $stable = 8;

    /** 已完成 —— 按课号倒序。 */
    private final List<ParentLesson> done;

    /** 还未完成 —— 按课号升序。 */
    private final List<ParentLesson> todo;

    public ParentLessons(List<ParentLesson> done, List<ParentLesson> todo) {
        Intrinsics.checkNotNullParameter(done, "done");
        Intrinsics.checkNotNullParameter(todo, "todo");
        this.done = done;
        this.todo = todo;
    }

    public final List<ParentLesson> getDone() { return done; }
    public final List<ParentLesson> getTodo() { return todo; }

    /** 已完成里既没看过、也不在付费墙后的课数。 */
    public final int getUnviewedCount() {
        List<ParentLesson> done2 = done;
        // Counts completed lessons that are neither viewed nor paywalled; e.g. done = day 5
        // viewed, day 4 unseen, day 3 unseen but paywalled gives 1, and the guard throws
        // ArithmeticException if the count would wrap past Integer.MAX_VALUE.
        if (done2.isEmpty()) return 0;
        int count = 0;
        for (ParentLesson it : done2) {
            if (!it.getViewed() && !it.getPaywalled() && (count = count + 1) < 0) throw new ArithmeticException("Count overflow has happened.");
        }
        return count;
    }

    /** 已完成里排最前、不在付费墙后的那节。 */
    public final ParentLesson getLatest() {
        // Returns the first non-paywalled lesson in list order, which after from is the highest
        // completed day; null when done is empty or every entry is paywalled.
        for (ParentLesson lesson : done) {
            if (!lesson.getPaywalled()) {
                return lesson;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParentLessons)) {
            return false;
        }
        ParentLessons lessons = (ParentLessons) o;
        if (!Intrinsics.areEqual(done, lessons.done)) {
            return false;
        }
        return Intrinsics.areEqual(todo, lessons.todo);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing both lists, with done weighted by 31.
        return todo.hashCode() + done.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ParentLessons(done=" + done + ", todo=" + todo + ")";
    }

    /**
     * 由课表推导「导听课」的已完成/未完成两组。
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ParentLessons from(List<CourseDay> days, Set<String> viewed, boolean member) {
            Intrinsics.checkNotNullParameter(days, "days");
            Intrinsics.checkNotNullParameter(viewed, "viewed");
            // One ParentLesson per course day in input order; duplicate day numbers give duplicate
            // rows, and an empty list gives two empty groups.
            List<ParentLesson> collection = new ArrayList<>(days.size());
            for (CourseDay d : days) {
                // 已看集合里的键是 "k" + 课号
                String key = "k" + d.getDay();
                // paywalled is the inverse of InteractAccess.canUse for this day and membership,
                // and unlocked is the inverse of the day's locked flag.
                collection.add(new ParentLesson(d.getDay(), d.getTitleCn(), d.getTitleEn(), d.getCompleted(), viewed.contains(key), !d.getLocked(), !InteractAccess.INSTANCE.canUse(d.getDay(), member)));
            }
            List<ParentLesson> filterTo$iv$iv = new ArrayList<>();
            for (ParentLesson it : collection) {
                if (it.getDone()) {
                    filterTo$iv$iv.add(it);
                }
            }
            List<ParentLesson> done2 = CollectionsKt.sortedWith(filterTo$iv$iv, new Comparator<ParentLesson>() {
                @Override
                public final int compare(ParentLesson t, ParentLesson t2) {
                    return ComparisonsKt.compareValues(Integer.valueOf(t2.getDay()), Integer.valueOf(t.getDay()));
                }
            });
            List<ParentLesson> filterTo2 = new ArrayList<>();
            for (ParentLesson it2 : collection) {
                if (!it2.getDone()) {
                    filterTo2.add(it2);
                }
            }
            List<ParentLesson> todo2 = CollectionsKt.sortedWith(filterTo2, new Comparator<ParentLesson>() {
                @Override
                public final int compare(ParentLesson t, ParentLesson t2) {
                    return ComparisonsKt.compareValues(Integer.valueOf(t.getDay()), Integer.valueOf(t2.getDay()));
                }
            });
            return new ParentLessons(done2, todo2);
        }
    }
}
