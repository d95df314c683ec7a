/*
 * Models the three outcomes of a review-anchor decision as a closed set: Keep carries the lesson
 * id to anchor on, while Hold and Yield are stateless singletons. The interface is sealed with
 * exactly these three permitted classes, so a switch over a verdict can cover every case without a
 * default branch.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

/** 复习锚点裁决结果。 */
public sealed interface AnchorVerdict permits AnchorVerdict.Keep, AnchorVerdict.Hold, AnchorVerdict.Yield {
    /** 把锚点设为 lessonId。 */
    public static final class Keep implements AnchorVerdict {
        private final String lessonId;

        public Keep(String lessonId) {
            // A null id is rejected at construction, so getLessonId and hashCode never see null.
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            this.lessonId = lessonId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality is by value: two Keep instances with the same lessonId are equal even when
            // they are different objects.
            if (!(o instanceof AnchorVerdict.Keep)) {
                return false;
            }
            AnchorVerdict.Keep keep = (AnchorVerdict.Keep) o;
            return Intrinsics.areEqual(this.lessonId, keep.lessonId);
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
            return HashCombiner.concat("Keep(lessonId=", this.lessonId, ")");
        }
    }

    /** 保持当前锚点不动。 */
    public static final class Hold implements AnchorVerdict {
        /**
         * Single shared instance. The constructor is private, so callers compare against INSTANCE
         * or use instanceof.
         */
        public static final AnchorVerdict.Hold INSTANCE = new AnchorVerdict.Hold();

        private Hold() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Hold equals any other, which matches the constant hashCode below.
            return o instanceof AnchorVerdict.Hold;
        }

        @Override
        public int hashCode() {
            return -1218136123;
        }

        @Override
        public String toString() {
            return "Hold";
        }
    }

    /** 让出锚点。 */
    public static final class Yield implements AnchorVerdict {
        public static final AnchorVerdict.Yield INSTANCE = new AnchorVerdict.Yield();

        private Yield() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof AnchorVerdict.Yield;
        }

        @Override
        public int hashCode() {
            return 908000583;
        }

        @Override
        public String toString() {
            return "Yield";
        }
    }
}
