/*
 * Works out which lesson bundle ids to prefetch from day numbers. nextAfter picks up to two
 * following days that canOpen accepts. home builds a Plan: near holds the resume day, the last
 * viewed day and the first following day, and far holds the remaining following day. Day numbers
 * become bundle ids through TuLessonId.bundleIdOf.
 */
package com.dorrevo.app.core.content;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PrefetchPlan {
    public static final PrefetchPlan INSTANCE = new PrefetchPlan();

    private PrefetchPlan() {
    }

    /**
     * Pair of bundle-id lists; isEmpty is true only when both are empty, and equality compares
     * both lists.
     */
    public static final class Plan {
        private final List<String> far;
        private final List<String> near;

        public Plan(List<String> near, List<String> far) {
            Intrinsics.checkNotNullParameter(near, "near");
            Intrinsics.checkNotNullParameter(far, "far");
            this.near = near;
            this.far = far;
        }

        public final List<String> getNear() {
            return this.near;
        }

        public final List<String> getFar() {
            return this.far;
        }

        public final boolean isEmpty() {
            return this.near.isEmpty() && this.far.isEmpty();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Plan)) {
                return false;
            }
            Plan plan = (Plan) other;
            if (!Intrinsics.areEqual((Object) this.near, (Object) plan.near) || !Intrinsics.areEqual((Object) this.far, (Object) plan.far)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.near.hashCode() * 31) + this.far.hashCode();
        }

        public String toString() {
            return "Plan(near=" + this.near + ", far=" + this.far + ")";
        }
    }

    // Bundle ids of up to two days after current, stopping at last or at the first day that cannot be opened
    public final List<String> nextAfter(int current, Integer last, Function1<? super Integer, Boolean> canOpen) {
        Intrinsics.checkNotNullParameter(canOpen, "canOpen");
        // A null last, or no day after current up to last, yields an empty list. Example: current
        // 5 with last 5 gives nothing.
        if (last == null || current + 1 > last.intValue()) {
            return CollectionsKt.emptyList();
        }
        // Covers at most two days. Example: current 3 with last 10 gives days 4 and 5; current 9
        // with last 10 gives only day 10.
        IntRange intRange = new IntRange(current + 1, Math.min(current + 2, last.intValue()));
        ArrayList<Integer> openable = new ArrayList<>();
        for (Integer next : intRange) {
            // Stops at the first day canOpen rejects, so no day past a closed one is included: if
            // day 4 fails, day 5 is never asked about.
            if (!canOpen.invoke(next).booleanValue()) {
                break;
            }
            openable.add(next);
        }
        TuLessonId tuLessonId = TuLessonId.INSTANCE;
        ArrayList<String> bundleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(openable, 10));
        for (Integer day : openable) {
            bundleIds.add(tuLessonId.bundleIdOf(day.intValue()));
        }
        return bundleIds;
    }

    /**
     * Example: resume 2, lastViewed 3 and highestUnlocked 5, all openable, give near as the bundle
     * ids of days 2, 3 and 4 and far as that of day 5. distinct drops a repeat, for example when
     * resume equals lastViewed, and keeps the first position.
     */
    public final Plan home(Integer resume, Integer lastViewed, Integer highestUnlocked, Function1<? super Integer, Boolean> canOpen) {
        Intrinsics.checkNotNullParameter(canOpen, "canOpen");
        List<String> arrayList = new ArrayList<>(3);
        if (resume != null && canOpen.invoke(resume).booleanValue()) {
            arrayList.add(TuLessonId.INSTANCE.bundleIdOf(resume.intValue()));
        }
        // lastViewed is added only when highestUnlocked is known and lastViewed does not exceed
        // it; resume has no such bound.
        if (lastViewed != null && highestUnlocked != null && lastViewed.intValue() <= highestUnlocked.intValue()
                && canOpen.invoke(lastViewed).booleanValue()) {
            arrayList.add(TuLessonId.INSTANCE.bundleIdOf(lastViewed.intValue()));
        }
        // Following days count from lastViewed, or from resume when lastViewed is null; with
        // highestUnlocked null, nextAfter returns nothing, so near holds at most the resume day.
        Integer start = lastViewed != null ? lastViewed : resume;
        List<String> nextAfter;
        if (start == null) {
            nextAfter = CollectionsKt.emptyList();
        } else {
            nextAfter = nextAfter(start.intValue(), highestUnlocked, canOpen);
        }
        // The first following day joins the near set, the rest are fetched later
        return new Plan(CollectionsKt.distinct((Iterable) CollectionsKt.plus((Collection) arrayList, (Iterable) CollectionsKt.take(nextAfter, 1))), CollectionsKt.drop(nextAfter, 1));
    }
}
