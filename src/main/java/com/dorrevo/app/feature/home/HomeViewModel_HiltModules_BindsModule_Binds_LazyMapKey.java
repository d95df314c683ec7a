package com.dorrevo.app.feature.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of HomeViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.home.HomeViewModel";

    @KeepFieldType
    HomeViewModel keepFieldType;
}
