/*
 * Turns each day of a course state into a display row in input order, attaching a lock reason
 * derived from the day, its lock flag, guest status, the next learnable day and the paywall flag.
 */
package com.dorrevo.app.feature.lesson;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LessonListViewModelKt {
    public static final List<CourseRow> buildRows(CourseState s, boolean paywallActive) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Computed once before the loop, so every row is judged against the same next learnable
        // day.
        Integer nextLearnableDay = CourseRules.INSTANCE.nextLearnableDay(s.getDays());
        Iterable<CourseDay> days = s.getDays();
        // Presizes the list to the day count, or to 10 when days is not a Collection.
        ArrayList<CourseRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        for (CourseDay courseDay : days) {
            rows.add(new CourseRow(courseDay.getDay(), courseDay.getTitleCn(), courseDay.getTitleEn(), courseDay.getCompleted(), CourseRules.INSTANCE.lockReason(courseDay.getDay(), courseDay.getLocked(), s.getGuest(), nextLearnableDay, paywallActive)));
        }
        return rows;
    }
}
