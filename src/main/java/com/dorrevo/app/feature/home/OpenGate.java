/*
 * Represents the outcome of deciding how to open a lesson as four result types: two carry a lesson
 * id (open it, or show the paywall) and two are data-free singletons (log in first, go to the
 * course list). Callers branch on the concrete type, and the id-carrying results compare by id.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * 打开课程前的判定结果。
 */
public interface OpenGate {

    /** 可直接打开该课。 */
    public static final class Open implements OpenGate {
        private final String lessonId;

        public Open(String lessonId) {
            // A null id fails here, so getLessonId never returns null and hashCode cannot throw.
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            this.lessonId = lessonId;
        }

        public final String getLessonId() { return lessonId; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The exact type is checked first, so an Open and a Paywall for the same id are never
            // equal.
            if (!(o instanceof Open)) return false;

            Open open = (Open) o;

            if (!Intrinsics.areEqual(lessonId, open.lessonId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return lessonId.hashCode();
        }

        @Override
        public String toString() {
            return "Open(lessonId=" + lessonId + ")";
        }
    }

    /** 该课需付费解锁。 */
    public static final class Paywall implements OpenGate {
        private final String lessonId;

        public Paywall(String lessonId) {
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            this.lessonId = lessonId;
        }

        public final String getLessonId() { return lessonId; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Paywall)) return false;

            Paywall paywall = (Paywall) o;

            if (!Intrinsics.areEqual(lessonId, paywall.lessonId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return lessonId.hashCode();
        }

        @Override
        public String toString() {
            return "Paywall(lessonId=" + lessonId + ")";
        }
    }

    /** 需要先登录。 */
    public static final class NeedsLogin implements OpenGate {
        /**
         * The private constructor makes this the only instance, though equals accepts any
         * NeedsLogin by type.
         */
        public static final NeedsLogin INSTANCE = new NeedsLogin();

        private NeedsLogin() {}

        @Override
        public boolean equals(Object o) { return o instanceof NeedsLogin; }

        /**
         * A fixed hash keeps hashCode consistent with the type-only equals.
         */
        @Override
        public int hashCode() { return -319654103; }

        @Override
        public String toString() { return "NeedsLogin"; }
    }

    /** 转到课程列表。 */
    public static final class Courses implements OpenGate {
        /**
         * Same singleton pattern as NeedsLogin: one instance, equality by type, a fixed hash.
         */
        public static final Courses INSTANCE = new Courses();

        private Courses() {}

        @Override
        public boolean equals(Object o) { return o instanceof Courses; }

        @Override
        public int hashCode() { return -1055235973; }

        @Override
        public String toString() { return "Courses"; }
    }
}
