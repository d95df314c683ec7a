package com.dorrevo.app.feature.playlist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of PlaylistHomeViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class PlaylistHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.playlist.PlaylistHomeViewModel";

    @KeepFieldType
    PlaylistHomeViewModel keepFieldType;
}
