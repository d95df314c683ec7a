/*
 * Describes what the home topic card's button does: open one lesson by id, go to course browsing,
 * or retry loading. homeView picks Open whenever a day can be shown. Otherwise it chooses between
 * Retry and Courses from the catalog state. The interface is not sealed, so a switch over it needs
 * a default branch.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

/** 首页主题卡 CTA：开一节课、去浏览课程，或重试加载。 */
public interface CtaTarget {
    /** 进入某节课。 */
    public static final class Open implements CtaTarget {
        private final String lessonId;

        public Open(String lessonId) {
            // A null lessonId is rejected here, so every Open carries an id.
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            this.lessonId = lessonId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Two Open targets are equal when their lesson ids are equal, so HomeView equality
            // compares targets by content.
            if (!(o instanceof CtaTarget.Open)) {
                return false;
            }
            CtaTarget.Open open = (CtaTarget.Open) o;
            return Intrinsics.areEqual(this.lessonId, open.lessonId);
        }

        public final String getLessonId() {
            return this.lessonId;
        }

        @Override
        public int hashCode() {
            return this.lessonId.hashCode();
        }

        @Override
        public String toString() {
            return HashCombiner.concat("Open(lessonId=", this.lessonId, ")");
        }
    }

    /** 带用户去课程浏览页。 */
    public static final class Courses implements CtaTarget {
        /**
         * Stateless singleton: any Courses equals any other, and its hashCode is a fixed constant.
         */
        public static final CtaTarget.Courses INSTANCE = new CtaTarget.Courses();

        private Courses() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof CtaTarget.Courses;
        }

        @Override
        public int hashCode() {
            return -660301233;
        }

        @Override
        public String toString() {
            return "Courses";
        }
    }

    /** 目录加载/同步失败：重新触发加载。 */
    public static final class Retry implements CtaTarget {
        /**
         * Same singleton pattern as Courses.
         */
        public static final CtaTarget.Retry INSTANCE = new CtaTarget.Retry();

        private Retry() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof CtaTarget.Retry;
        }

        @Override
        public int hashCode() {
            return 1657557759;
        }

        @Override
        public String toString() {
            return "Retry";
        }
    }
}
