/*
 * Used by the sort in CourseRules.nextLearnableDay; both arguments are cast to CourseDay, so other
 * element types throw ClassCastException.
 */
package com.dorrevo.app.feature.lesson;

import comparing.Comparisons;

import java.util.Comparator;

// 按 day 升序
public final class CourseRules$nextLearnableDay$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((CourseDay) first).getDay(), ((CourseDay) second).getDay());
    }
}
