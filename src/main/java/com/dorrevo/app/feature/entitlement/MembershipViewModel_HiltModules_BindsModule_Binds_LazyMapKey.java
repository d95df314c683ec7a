package com.dorrevo.app.feature.entitlement;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of MembershipViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class MembershipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.entitlement.MembershipViewModel";

    @KeepFieldType
    MembershipViewModel keepFieldType;
}
