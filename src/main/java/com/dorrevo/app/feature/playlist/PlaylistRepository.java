/*
 * Holds the non-null PlaylistApi supplied at construction, the interface behind the playlist
 * network calls; the companion object has no members.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistRepository {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final PlaylistApi api;

    public PlaylistRepository(PlaylistApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
