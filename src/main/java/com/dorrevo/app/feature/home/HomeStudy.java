/*
 * Pure helpers for the home study block: whether the week strip can be shown, which weekdays count
 * as checked in, whether today is done, and the egg-day label. Results depend only on the
 * arguments.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import stdlib.LazyDelegateKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.IntIterator;

import collections.CollectionSizeKt;

/**
 * 首页学习进度子块的纯判定：七日窗口、完成态、彩蛋天数文案。
 */
public final class HomeStudy {
    public static final HomeStudy INSTANCE = new HomeStudy();

    private HomeStudy() {
    }

    public final boolean weekKnown(boolean willLoadCoreData, boolean hasSeenCheckedIn) {
        return willLoadCoreData || hasSeenCheckedIn;
    }

    public final List<Boolean> weekFlags(Set<String> checkedIn, LocalDate today, boolean todayDone) {
        Intrinsics.checkNotNullParameter(checkedIn, "checkedIn");
        Intrinsics.checkNotNullParameter(today, "today");
        // Steps back to Monday of the ISO week. A Wednesday has value 3, so the week starts two
        // days earlier.
        LocalDate weekStart = today.minusDays(today.getDayOfWeek().getValue() - 1);
        Iterable weekRange = LazyDelegateKt.until(0, 7);
        ArrayList<Boolean> arrayList = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(weekRange, 10));
        Iterator it = weekRange.iterator();
        while (it.hasNext()) {
            LocalDate date = weekStart.plusDays(((IntIterator) it).nextInt());
            // A day is marked when its yyyy-MM-dd string is in checkedIn. Today is also marked
            // when todayDone is set, even if checkedIn lacks today's date.
            arrayList.add(Boolean.valueOf(checkedIn.contains(date.toString()) || (todayDone && date.equals(today))));
        }
        return arrayList;
    }

    public final int weekTodayIndex(LocalDate today) {
        Intrinsics.checkNotNullParameter(today, "today");
        // Returns 1 for Monday through 7 for Sunday.
        return today.getDayOfWeek().getValue();
    }

    public final boolean doneOf(boolean guest, boolean loaded, Boolean progressDone, boolean remoteDone) {
        // Guests and unloaded states use the remote flag. Otherwise only an explicit true counts,
        // so a null progress value means not done.
        if (guest || !loaded) {
            return remoteDone;
        }
        return Intrinsics.areEqual(progressDone, Boolean.TRUE);
    }

    public final String eggDaysText(Integer eggDays) {
        String strValueOf = eggDays != null ? String.valueOf(eggDays.intValue()) : null;
        return strValueOf == null ? "—" : strValueOf;
    }
}
