package com.dorrevo.app.feature.progress;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of ProgressViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class ProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.progress.ProgressViewModel";

    @KeepFieldType
    ProgressViewModel keepFieldType;
}
