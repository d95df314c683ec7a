package com.dorrevo.app.feature.intensive;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of IntensiveViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class IntensiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.intensive.IntensiveViewModel";

    @KeepFieldType
    IntensiveViewModel keepFieldType;
}
