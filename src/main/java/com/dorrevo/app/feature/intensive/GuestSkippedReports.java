/*
 * Collects the attempts noted for each section kind of one lesson, plus a completion flag, and
 * hands them over once as a Batch through take. noteSection and noteComplete both go through
 * switchTo, which resets everything when the lesson id differs. retainOnly resets without adopting
 * a new id, and take makes a snapshot and then clears. Every public mutator is synchronized on the
 * instance, so the id, the map and the flag change together.
 */
package com.dorrevo.app.feature.intensive;

import ca.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n3.HashCombiner;

/**
 * Accumulates a guest's per-section reports for a single lesson until they are
 * taken. Noting anything for a different lesson drops what was gathered before.
 */
public final class GuestSkippedReports {
    /**
     * Null means no lesson is held; take returns null in that case.
     */
    private String lessonId;
    /**
     * Keyed by section kind. A second note for the same kind replaces its attempts but keeps the
     * kind's original insertion position, and null attempts are stored as given.
     */
    private final LinkedHashMap<String, Integer> reports = new LinkedHashMap<>();
    private boolean complete;

    /**
     * Callers must invoke this before their own write. clear() nulls lessonId, so the new id has
     * to be assigned after it. It is called only from synchronized methods.
     */
    private void switchTo(String lessonId) {
        if (!Intrinsics.areEqual(this.lessonId, lessonId)) {
            clear();
            this.lessonId = lessonId;
        }
    }

    public synchronized void noteSection(String lessonId, String kind, Integer attempts) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        switchTo(lessonId);
        reports.put(kind, attempts);
    }

    public synchronized void noteComplete(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        switchTo(lessonId);
        complete = true;
    }

    /** Drops the accumulated state when it belongs to a lesson other than the given one. */
    public synchronized void retainOnly(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        String prev = this.lessonId;
        // With nothing held (prev is null), the call does nothing, and unlike switchTo it never
        // stores the given lessonId.
        if (prev != null && !Intrinsics.areEqual(prev, lessonId)) {
            clear();
        }
    }

    public synchronized void clear() {
        lessonId = null;
        reports.clear();
        complete = false;
    }

    public static final class Batch {
        private final String lessonId;
        private final List<StarReport> reports;
        private final boolean complete;

        public Batch(String lessonId, List<StarReport> reports, boolean complete) {
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            Intrinsics.checkNotNullParameter(reports, "reports");
            this.lessonId = lessonId;
            this.reports = reports;
            this.complete = complete;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Batch)) return false;
            Batch batch = (Batch) o;
            if (!Intrinsics.areEqual(lessonId, batch.lessonId)) return false;
            if (!Intrinsics.areEqual(reports, batch.reports)) return false;
            return complete == batch.complete;
        }

        public String getLessonId() { return lessonId; }
        public List<StarReport> getReports() { return reports; }
        public boolean getComplete() { return complete; }

        @Override
        public int hashCode() {
            int combined = HashCombiner.combine(lessonId.hashCode() * 31, 31, reports);
            return Boolean.hashCode(complete) + combined;
        }

        @Override
        public String toString() {
            return "Batch(lessonId=" + lessonId + ", reports=" + reports + ", complete=" + complete + ")";
        }
    }

    /** Drain for flush. Nothing accumulated and no complete signal → null. */
    public synchronized Batch take() {
        String lid = lessonId;
        if (lid == null) return null;
        // A lesson that has only had noteComplete still yields a Batch, with an empty reports
        // list.
        if (reports.isEmpty() && !complete) return null;
        List<StarReport> snapshot = new ArrayList<>(reports.size());
        // The snapshot follows the map's insertion order, one StarReport per kind.
        for (Map.Entry<String, Integer> e : reports.entrySet()) {
            snapshot.add(new StarReport(e.getKey(), e.getValue()));
        }
        boolean wasComplete = complete;
        Batch batch = new Batch(lid, snapshot, wasComplete);
        // Because the state is cleared after the Batch is built, a second take returns null until
        // new notes arrive.
        clear();
        return batch;
    }
}
