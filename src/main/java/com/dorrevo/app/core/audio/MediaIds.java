package com.dorrevo.app.core.audio;

import com.dorrevo.app.core.content.TuLessonId;

import ka.m_2;

/** MediaId scheme: a raw id, with the ":mumble" suffix for the mumble variant. */
public final class MediaIds {
    public static final MediaIds INSTANCE = new MediaIds();
    private static final String SUFFIX = ":mumble";
    /** Matches a leading "Day N ·" style label. */
    private static final m_2 DAY_PREFIX = new m_2("^\\s*Day\\s*\\d+\\s*[\u00b7\\-\u2013\u2014]\\s*", 0);
    public static final int $stable = 8;

    private MediaIds() {}

    public final String compose(String rawId, boolean useMumble) {
        // Composing an id that is already mumble appends the suffix a second time.
        return useMumble ? rawId.concat(SUFFIX) : rawId;
    }

    /** Day number of a bundle lesson id, or null. */
    public final Integer dayNumberOf(String lessonId) {
        return TuLessonId.INSTANCE.dayOfBundleOrNull(lessonId);
    }

    public final boolean isMumble(String mediaId) {
        return mediaId.endsWith(SUFFIX);
    }

    /** The id without the ":mumble" suffix, or the whole id if it has none. */
    public final String rawId(String mediaId) {
        // For example, "a:b:mumble" gives "a:b", and "lesson1:x" stays "lesson1:x" because it
        // has no mumble suffix.
        return isMumble(mediaId) ? mediaId.substring(0, mediaId.length() - SUFFIX.length()) : mediaId;
    }
}
