package com.dorrevo.app.feature.referral;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of ReferralViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.referral.ReferralViewModel";

    @KeepFieldType
    ReferralViewModel keepFieldType;
}
