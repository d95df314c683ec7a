/*
 * Defines two leaderboard entry variants. AfterLesson wraps a lesson id and compares by it. Replay
 * has no state and is used through a single shared instance.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.jvm.internal.Intrinsics;

public interface LeaderboardEntry {

    final class AfterLesson implements LeaderboardEntry {
        private final String lessonId;

        public AfterLesson(String lessonId) {
            this.lessonId = lessonId;
        }

        public final String getLessonId() {
            return lessonId;
        }

        @Override
        public String toString() {
            return "AfterLesson(lessonId=" + lessonId + ')';
        }

        @Override
        public int hashCode() {
            // Requires a non-null lessonId here, although equals compares null ids without
            // failing.
            return lessonId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AfterLesson)) return false;
            AfterLesson that = (AfterLesson) other;
            return Intrinsics.areEqual(lessonId, that.lessonId);
        }
    }

    final class Replay implements LeaderboardEntry {
        /**
         * Shared instance, since the constructor is private and every Replay is equal.
         */
        public static final Replay INSTANCE = new Replay();

        private Replay() {
        }

        @Override
        public String toString() {
            return "Replay";
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, because any two Replay objects compare
            // equal.
            return -2066225411;
        }

        @Override
        public boolean equals(Object other) {
            // Any Replay compares equal, not just INSTANCE.
            return this == other || other instanceof Replay;
        }
    }
}
