/*
 * Builds a study-time chart from seconds per date: minutes for the last fourteen days, the
 * seven-day series shown, weekday labels ending on today, and a change against the week before.
 * weekdayCN uses the same Monday-first label table.
 */
package com.dorrevo.app.feature.profile;

import ca.s_2;

import com.dorrevo.app.feature.progress.StudyTimeMinutes;

import ea.a_2;

import ha.b_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o9.m_2;
import o9.n_2;

public final class ProfileStats {
    public static final ProfileStats INSTANCE = new ProfileStats();
    /**
     * Monday comes first, so the index is the ISO day-of-week value minus 1: Monday 1 gives 一,
     * Sunday 7 gives 日.
     */
    private static final List<String> WEEK_LABELS = a_2.M(new String[]{"一", "二", "三", "四", "五", "六", "日"});
    public static final int $stable;

    static {
        $stable = 8;
    }

    private ProfileStats() {
    }

    private final int minutesOn(Map<String, Long> map, LocalDate date) {
        StudyTimeMinutes studyTimeMinutes = StudyTimeMinutes.INSTANCE;
        // Keys are looked up by LocalDate.toString(), the ISO yyyy-MM-dd form; a missing date
        // counts as 0 seconds before StudyTimeMinutes.perDay converts it.
        Long seconds = map.get(date.toString());
        return studyTimeMinutes.perDay(seconds != null ? seconds.longValue() : 0L);
    }

    public final WeekDelta delta$app_storeRelease(int thisWeek, int lastWeek) {
        // With no previous minutes the result is New if this week has any and None otherwise,
        // which also avoids dividing by zero. Otherwise the difference is divided as a double,
        // e.g. 90 against 60 gives 50.0 before a_2.U.
        if (lastWeek == 0 && thisWeek > 0) {
            return WeekDelta.New.INSTANCE;
        }
        if (lastWeek == 0) {
            return WeekDelta.None.INSTANCE;
        }
        return new WeekDelta.Percent(a_2.U((double) (thisWeek - lastWeek) / lastWeek * 100));
    }

    public final WeekChart weekChart(Map<String, Long> secondsByDate, LocalDate today) {
        s_2.e(secondsByDate, "secondsByDate");
        s_2.e(today, "today");
        // Minutes per day for the last 14 days, oldest first.
        b_2 range = new b_2(13, 0, -1);
        ArrayList minutesByDay = new ArrayList(n_2.m0(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            ha.c_2 cursor = (ha.c_2) iterator;
            if (!cursor.c) {
                break;
            }
            int daysAgo = cursor.nextInt();
            ProfileStats profileStats = INSTANCE;
            LocalDate date = today.minusDays(daysAgo);
            s_2.d(date, "minusDays(...)");
            minutesByDay.add(Integer.valueOf(profileStats.minutesOn(secondsByDate, date)));
        }
        // The fourteen values are split into two seven-day lists by m_2.M0 and m_2.L0. Both lists
        // are reduced with m_2.K0 and passed to delta, and thisWeek is the series the chart shows.
        List<Integer> thisWeek = m_2.M0(7, minutesByDay);
        List<Integer> lastWeek = m_2.L0(7, minutesByDay);
        // Labels run from six days ago to today, e.g. a Wednesday today gives 四 五 六 日 一 二 三, so
        // the last label is always today's weekday.
        b_2 range2 = new b_2(6, 0, -1);
        ArrayList labels = new ArrayList(n_2.m0(range2, 10));
        Iterator iterator2 = range2.iterator();
        while (true) {
            ha.c_2 labelCursor = (ha.c_2) iterator2;
            if (!labelCursor.c) {
                return new WeekChart(thisWeek, labels, 6, INSTANCE.delta$app_storeRelease(m_2.K0(thisWeek), m_2.K0(lastWeek)));
            }
            labels.add(WEEK_LABELS.get(today.minusDays(labelCursor.nextInt()).getDayOfWeek().getValue() - 1));
        }
    }

    public final String weekdayCN(LocalDate date) {
        s_2.e(date, "date");
        return WEEK_LABELS.get(date.getDayOfWeek().getValue() - 1);
    }
}
