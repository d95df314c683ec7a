/*
 * Maps a lesson id to a day number and derives a grouping key, a title key and a display label
 * from it. dayNumberOf accepts the server and bundle forms TuLessonId recognizes; the other three
 * methods fall back to the raw id when there is no day or TuLessonId has no counterpart for it.
 */
package com.dorrevo.app.feature.vocabulary;

import ca.s_2;

import com.dorrevo.app.core.content.TuLessonId;

public abstract class VocabularyViewModelKt {
    public static final Integer dayNumberOf(String lessonId) {
        s_2.e(lessonId, "lessonId");
        TuLessonId tuLessonId = TuLessonId.INSTANCE;
        // The server form is tested first; an id in neither form gives null, which every caller
        // here treats as having no day.
        return tuLessonId.isServerId(lessonId) ? (Integer) tuLessonId.dayOfServer(lessonId) : tuLessonId.isBundleId(lessonId) ? tuLessonId.dayOfBundle(lessonId) : null;
    }

    /**
     * Converting through the day to a server id means server and bundle ids for the same day share
     * one group key.
     */
    public static final String groupKeyOf(String lessonId) {
        s_2.e(lessonId, "lessonId");
        Integer dayNumberOf = dayNumberOf(lessonId);
        if (dayNumberOf != null) {
            String serverIdOf = TuLessonId.INSTANCE.serverIdOf(dayNumberOf.intValue());
            if (serverIdOf != null) {
                return serverIdOf;
            }
        }
        return lessonId;
    }

    public static final String lessonLabelOf(String lessonId) {
        s_2.e(lessonId, "lessonId");
        Integer dayNumberOf = dayNumberOf(lessonId);
        // A known day becomes the result of a0.s_2.d with "Day "; with no day, the label is a
        // fixed prefix joined to the raw lesson id.
        String prefixedInt = dayNumberOf != null ? a0.s_2.d(dayNumberOf.intValue(), "Day ") : null;
        return prefixedInt == null ? "\u5176\u4ed6 · ".concat(lessonId) : prefixedInt;
    }

    /**
     * Mirrors groupKeyOf but normalizes to the bundle form, so both id forms for one day share a
     * title key.
     */
    public static final String titleKeyOf(String lessonId) {
        s_2.e(lessonId, "lessonId");
        Integer dayNumberOf = dayNumberOf(lessonId);
        if (dayNumberOf != null) {
            String bundleIdOf = TuLessonId.INSTANCE.bundleIdOf(dayNumberOf.intValue());
            if (bundleIdOf != null) {
                return bundleIdOf;
            }
        }
        return lessonId;
    }
}
