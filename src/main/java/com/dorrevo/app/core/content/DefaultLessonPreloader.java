/*
 * Decides what to download in advance when a lesson is opened, and leaves the transfers to a
 * LessonPrefetcher. Course progress, paywall state and whether a lesson is bundled arrive as
 * function values that are invoked at call time, so no copies of that state are kept here.
 * onLessonOpened fetches the opened lesson at once unless it is bundled. For bundle days it then
 * asks PrefetchPlan for the following days that course rules allow, and hands them to prefetch,
 * which queues one group for any network and the other for unmetered networks only.
 */
package com.dorrevo.app.core.content;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import com.dorrevo.app.feature.lesson.CourseDay;
import com.dorrevo.app.feature.lesson.CourseRules;
import com.dorrevo.app.feature.lesson.CourseState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import o9.CollectionsKt___CollectionsKt;

import kotlin.coroutines.Continuation;

/** 默认预载：开课后按课程进度排出后续课，交给 prefetcher 下载。 */
public final class DefaultLessonPreloader implements LessonPreloader {
    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final LessonPrefetcher prefetcher;
    private final Function1 bundled;
    private final Function0 courseState;
    private final Function0 paywallBlocked;
    private final Function0 paywallKnown;
    private final Function1 log;

    public static final Unit logToLogcat(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.i("TuPrefetch", it);
        return Unit.INSTANCE;
    }

    public DefaultLessonPreloader(LessonPrefetcher prefetcher, Function1 bundled, Function0 courseState, Function0 paywallBlocked,
            Function0 paywallKnown, Function1 log) {
        Intrinsics.checkNotNullParameter(prefetcher, "prefetcher");
        Intrinsics.checkNotNullParameter(bundled, "bundled");
        Intrinsics.checkNotNullParameter(courseState, "courseState");
        Intrinsics.checkNotNullParameter(paywallBlocked, "paywallBlocked");
        Intrinsics.checkNotNullParameter(paywallKnown, "paywallKnown");
        Intrinsics.checkNotNullParameter(log, "log");
        this.prefetcher = prefetcher;
        this.bundled = bundled;
        this.courseState = courseState;
        this.paywallBlocked = paywallBlocked;
        this.paywallKnown = paywallKnown;
        this.log = log;
    }

    public DefaultLessonPreloader(LessonPrefetcher prefetcher, Function1 bundled, Function0 courseState, Function0 paywallBlocked,
            Function0 paywallKnown, Function1 log, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: when bit 0x20 of mask is set, the log parameter is
        // replaced by logToLogcat.
        this(prefetcher, bundled, courseState, paywallBlocked, paywallKnown,
                (mask & 0x20) != 0 ? (Function1<String, Unit>) DefaultLessonPreloader::logToLogcat : log);
    }

    @Override // com.dorrevo.app.core.content.LessonPreloader
    public void prefetch(List<String> near, List<String> far) {
        Intrinsics.checkNotNullParameter(near, "near");
        Intrinsics.checkNotNullParameter(far, "far");
        // far is queued before near; far waits for an unmetered network, while near may use any
        // network.
        this.prefetcher.enqueue(far, PrefetchNet.UnmeteredOnly);
        this.prefetcher.enqueue(near, PrefetchNet.Any);
    }

    @Override // com.dorrevo.app.core.content.LessonPreloader
    public void onLessonOpened(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        // Bundled lessons are read from local assets, so only lessons that are not bundled are
        // fetched right away.
        if (!(Boolean) this.bundled.invoke(lessonId)) {
            this.prefetcher.prefetchNow(lessonId);
        }
        Integer dayOfBundleOrNull = TuLessonId.INSTANCE.dayOfBundleOrNull(lessonId);
        // Lessons that do not map to a bundle day get no look-ahead.
        if (dayOfBundleOrNull == null) {
            return;
        }
        int intValue = dayOfBundleOrNull.intValue();
        CourseState courseState = (CourseState) this.courseState.invoke();
        // Nothing is planned until course state is loaded and no longer provisional.
        if (!courseState.getLoaded() || courseState.getProvisional()) {
            return;
        }
        Integer preferredDay = courseState.getTodayDay();
        if (preferredDay == null) {
            preferredDay = courseState.getLastCompletedDay();
        }
        // Opening a day earlier than today (or earlier than the last completed day when there is
        // no today) plans nothing, e.g. day 3 with today 5 returns here; signed-in users also wait
        // until paywall state is known.
        if ((preferredDay != null && intValue < preferredDay.intValue())
                || (!courseState.getGuest() && !(Boolean) this.paywallKnown.invoke())) {
            return;
        }
        // Guests are never passed as blocked; for other users the current paywall answer goes to
        // the course rules.
        boolean blocked = !courseState.getGuest() && (Boolean) this.paywallBlocked.invoke();
        PrefetchPlan prefetchPlan = PrefetchPlan.INSTANCE;
        /* 课程中最大的天数；无课时为 null */
        Iterator<CourseDay> it = courseState.getDays().iterator();
        Integer lastDay;
        if (!it.hasNext()) {
            lastDay = null;
        } else {
            lastDay = it.next().getDay();
            while (it.hasNext()) {
                Integer day = it.next().getDay();
                if (lastDay.compareTo(day) < 0) {
                    lastDay = day;
                }
            }
        }
        // Each candidate day is filtered through CourseRules.canOpen, and lastDay is the highest
        // day in the course.
        List listNextAfter = prefetchPlan.nextAfter(intValue, lastDay, day -> canOpenDay(courseState, blocked, day));
        this.log.invoke("lesson-opened " + lessonId + " next=" + listNextAfter);
        prefetch(CollectionsKt___CollectionsKt.L0(1, listNextAfter), CollectionsKt___CollectionsKt.u0(1, listNextAfter));
    }

    @Override // com.dorrevo.app.core.content.LessonPreloader
    public Object awaitFile(String lessonId, String relPath, long timeoutMs, Continuation<? super Boolean> continuation) {
        // Waiting for a file is passed to the prefetcher unchanged.
        return this.prefetcher.awaitFile(lessonId, relPath, timeoutMs, continuation);
    }

    public static boolean canOpenDay(CourseState state, boolean blocked, int day) {
        return CourseRules.INSTANCE.canOpen(day, state.getGuest(), blocked);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
