/*
 * Turns the shared Retrofit into a ReferralApi proxy with create. A null Retrofit or a null proxy
 * fails at once instead of later. The single stateless INSTANCE is what the matching factory
 * calls.
 */
package com.dorrevo.app.core.di;

import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.feature.referral.ReferralApi;

import retrofit2.Retrofit;

public final class ReferralModule {
    public static final ReferralModule INSTANCE = new ReferralModule();

    private ReferralModule() {
    }

    public final ReferralApi referralApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ReferralApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ReferralApi) create;
    }
}
