/*
 * Value class naming which interact lesson bundle to open, whether a lesson was indicated, and
 * whether the request fell back to lesson 1. Companion.of picks a lesson number, checks it with
 * InteractAccess.canUse, and turns the result into a bundle id through TuLessonId. equals,
 * hashCode and toString cover all three fields.
 */
package com.dorrevo.app;

import app.dispatch.StringBuilders;

import com.dorrevo.app.core.content.TuLessonId;
import com.dorrevo.app.tu.interact.InteractAccess;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractLesson {
    private final String lessonId;
    private final boolean hasLesson;
    private final boolean fellBack;
    public static final Companion Companion = new Companion(null);

    public InteractLesson(String lessonId, boolean hasLesson, boolean fellBack) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        this.lessonId = lessonId;
        this.hasLesson = hasLesson;
        this.fellBack = fellBack;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractLesson)) {
            return false;
        }
        InteractLesson interactLesson = (InteractLesson) obj;
        if (!Intrinsics.areEqual(this.lessonId, interactLesson.lessonId) || this.hasLesson != interactLesson.hasLesson || this.fellBack != interactLesson.fellBack) {
            return false;
        }
        return true;
    }

    public final boolean getFellBack() {
        return this.fellBack;
    }

    public final boolean getHasLesson() {
        return this.hasLesson;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.fellBack) + StringBuilders.combine(this.lessonId.hashCode() * 31, this.hasLesson, 31);
    }

    @Override
    public String toString() {
        return "InteractLesson(lessonId=" + this.lessonId + ", hasLesson=" + this.hasLesson + ", fellBack=" + this.fellBack + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** Lesson 1 is used when neither number is given or the chosen lesson may not be used. */
        public final InteractLesson of(Integer primaryLesson, Integer secondaryLesson, boolean hasLesson, boolean entitled) {
            // Worked case: of(null, 7, false, e) picks 7. If canUse(7, e) is false, fellBack is
            // true and the result holds lesson 1's bundle id, with hasLesson true because
            // secondaryLesson was non-null.
            int intValue;
            // primaryLesson wins whenever both numbers are given.
            if (primaryLesson != null) {
                intValue = primaryLesson.intValue();
            } else if (secondaryLesson != null) {
                intValue = secondaryLesson.intValue();
            } else {
                intValue = 1;
            }
            // canUse is also checked when the number is the default 1, so fellBack can be true
            // even then.
            boolean fellBack = !InteractAccess.INSTANCE.canUse(intValue, entitled);
            if (fellBack) {
                intValue = 1;
            }
            // hasLesson becomes true whenever secondaryLesson was supplied, whichever number ends
            // up used.
            return new InteractLesson(TuLessonId.INSTANCE.bundleIdOf(intValue), hasLesson || secondaryLesson != null, fellBack);
        }

        private Companion() {
        }
    }
}
