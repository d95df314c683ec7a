package com.dorrevo.app.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of AudioDebugViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class AudioDebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.ui.AudioDebugViewModel";

    @KeepFieldType
    AudioDebugViewModel keepFieldType;
}
