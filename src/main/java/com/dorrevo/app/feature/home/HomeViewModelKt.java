/*
 * Derives the home topic card from course state. It picks the day to show, then builds its title
 * line and an Open button. When no day is available, it falls back to a catalog-state subtitle
 * with a Retry or Courses button. homeView drives the flow, calling homeSubtitle for the empty
 * case and dayLine for the title.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringBuilders;

import com.dorrevo.app.core.content.TuLessonId;
import com.dorrevo.app.feature.lesson.CatalogEmpty;
import com.dorrevo.app.feature.lesson.CourseDay;
import com.dorrevo.app.feature.lesson.CourseState;

import arrays.ResultUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import text.TextUtilsKt;

import collections.CollectionSizeKt;
import collections.CollectionUtilsKt;

/** 首页主题卡推导：锚点课优先，否则跟随 todayDay，再退回最近完成的一天。 */
public abstract class HomeViewModelKt {
    public static final String dayLine(int day, String en, String cn) {
        Intrinsics.checkNotNullParameter(en, "en");
        Intrinsics.checkNotNullParameter(cn, "cn");
        // Both titles are trimmed and blanks dropped. dayLine(3, " Hello ", "") yields "Day 3 ·
        // Hello", and two non-blank titles are joined with a full-width bar.
        List<String> parts = ResultUtils.listOf(new String[]{en, cn});
        ArrayList arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(parts, 10));
        for (String str : parts) {
            arrayList.add(TextUtilsKt.trim(str).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        if (arrayList2.isEmpty()) {
            return StringBuilders.concat(day, "Day ");
        }
        return "Day " + day + " · " + CollectionUtilsKt.joinToString(arrayList2, "｜", null, null, null, 62);
    }

    public static final String homeSubtitle(CatalogEmpty kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case LOADING:
                return "正在加载…";
            case FAILED:
                return "没加载出来 · 点一下重试";
            case GUEST:
                return "登录后可以学更多课";
            case NO_CATALOG:
                return "还没有课程 · 去看看课程包";
            case NOT_RELEASED_YET:
                return "已经学到最新一课了，工作日每天更新一篇，明天再来解锁新课 →";
            case NONE:
                return "今天还没有新课 · 去看看课程";
            case PENDING:
                return "正在同步最新课程…";
            case SYNC_FAILED:
                return "课程同步失败 · 点击重试";
            // Any kind not listed above throws, so a new CatalogEmpty value needs its own case
            // here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final HomeView homeView(CourseState cs, ReviewAnchorStore anchors) {
        Intrinsics.checkNotNullParameter(cs, "cs");
        Intrinsics.checkNotNullParameter(anchors, "anchors");
        Integer today = cs.getTodayDay();
        CourseDay todayCourse = today != null ? cs.dayOf(today.intValue()) : null;
        // Today is pending only for a signed-in user whose today course exists and is not
        // completed. With no todayDay, it is false.
        boolean todayPending = (cs.getGuest() || todayCourse == null || todayCourse.getCompleted()) ? false : true;
        // State is trusted only when it is loaded, not stale and not provisional. Both flags go to
        // the anchor store, which returns a lesson id or null.
        boolean trusted = cs.getLoaded() && !cs.getStale() && !cs.getProvisional();
        String anchorLessonId = anchors.current(trusted, todayPending);
        Integer anchorDay = anchorLessonId != null ? TuLessonId.INSTANCE.dayOfBundleOrNull(anchorLessonId) : null;
        // The anchor is dropped if its id has no parsable day or the catalog lacks that day, so
        // the choice falls through to todayDay.
        if (anchorDay == null || cs.dayOf(anchorDay.intValue()) == null) {
            anchorDay = null;
        }
        Integer shownDay = anchorDay == null ? cs.getTodayDay() : anchorDay;
        if (shownDay == null) {
            // Fallback order: anchor day, then todayDay, then the last completed day.
            shownDay = cs.getLastCompletedDay();
        }
        if (shownDay == null) {
            CatalogEmpty empty = CatalogEmpty.Companion.of(cs);
            String subtitle = homeSubtitle(empty);
            // Retry is offered when the state is not loaded or the empty kind is FAILED, PENDING
            // or SYNC_FAILED, matching their retry or syncing subtitles. Any other kind leads to
            // Courses.
            CtaTarget target = (!cs.getLoaded() || empty == CatalogEmpty.FAILED || empty == CatalogEmpty.PENDING || empty == CatalogEmpty.SYNC_FAILED) ? CtaTarget.Retry.INSTANCE : CtaTarget.Courses.INSTANCE;
            return new HomeView(null, null, subtitle, false, target);
        }
        int dayNumber = shownDay.intValue();
        CourseDay shownCourse = cs.dayOf(dayNumber);
        // When the chosen day has no CourseDay, the card shows not done and a bare day label.
        boolean completed = shownCourse != null ? shownCourse.getCompleted() : false;
        String titleEn = shownCourse != null ? shownCourse.getTitleEn() : null;
        if (titleEn == null) {
            titleEn = "";
        }
        String titleCn = shownCourse != null ? shownCourse.getTitleCn() : null;
        // Both lessonId and the Open target are rebuilt from the day number with bundleIdOf, not
        // copied from the anchor id.
        return new HomeView(TuLessonId.INSTANCE.bundleIdOf(dayNumber), shownDay, dayLine(dayNumber, titleEn, titleCn != null ? titleCn : ""), completed, new CtaTarget.Open(TuLessonId.INSTANCE.bundleIdOf(dayNumber)));
    }
}
