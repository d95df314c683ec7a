package com.dorrevo.app.feature.auth;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of AuthViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.auth.AuthViewModel";

    @KeepFieldType
    AuthViewModel keepFieldType;
}
