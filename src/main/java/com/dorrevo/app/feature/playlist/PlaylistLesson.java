/*
 * Value type for one playable playlist lesson, with equality, hash and text form over its raw id,
 * course day and title. mediaId builds a media id through MediaIds.compose from the raw id and the
 * chosen variant. The Companion goes the other way, reading a raw id and a variant from a media id
 * through MediaIds.
 */
package com.dorrevo.app.feature.playlist;

import com.dorrevo.app.core.audio.MediaIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A playable lesson in the playlist: its raw id, course day and display title.
 */
public final class PlaylistLesson {
    public static final Companion Companion = new Companion(null);
    /** Raw lesson id. */
    private final String id;
    /** Course day. */
    private final int dayNumber;
    /** Display title. */
    private final String title;

    /**
     * id and title must be non-null; dayNumber is stored as given, with no range check.
     */
    public PlaylistLesson(String id, int dayNumber, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.dayNumber = dayNumber;
        this.title = title;
    }

    public final int getDayNumber() { return this.dayNumber; }
    public final String getId() { return this.id; }
    public final String getTitle() { return this.title; }

    /** Media id of this lesson for the given variant. */
    public final String mediaId(PlaylistVariant variant) {
        Intrinsics.checkNotNullParameter(variant, "variant");
        return MediaIds.INSTANCE.compose(this.id, variant == PlaylistVariant.Mumble);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistLesson)) {
            return false;
        }
        PlaylistLesson lesson = (PlaylistLesson) o;
        if (!Intrinsics.areEqual(this.id, lesson.id)) {
            return false;
        }
        if (this.dayNumber != lesson.dayNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, lesson.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination of the same three fields that equals compares, so
        // equal lessons hash alike.
        return (((this.id.hashCode() * 31) + this.dayNumber) * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "PlaylistLesson(id=" + this.id + ", dayNumber=" + this.dayNumber + ", title=" + this.title + ")";
    }

    /** Reads the raw id and the variant back from a media id. */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String rawId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return MediaIds.INSTANCE.rawId(mediaId);
        }

        /**
         * Native is the result for any id that MediaIds does not report as mumble, including ids
         * it does not recognize.
         */
        public final PlaylistVariant variantOf(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return MediaIds.INSTANCE.isMumble(mediaId) ? PlaylistVariant.Mumble : PlaylistVariant.Native;
        }
    }

}
