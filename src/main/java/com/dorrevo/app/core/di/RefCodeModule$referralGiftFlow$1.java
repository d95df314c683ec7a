/*
 * Bound, zero-argument function reference to TuReferralFeature.giftCardReady on the receiver given
 * at construction. Calling it asks that receiver again each time.
 */
package com.dorrevo.app.core.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.dorrevo.app.feature.refcode.TuReferralFeature;

final class RefCodeModule$referralGiftFlow$1 extends FunctionReferenceImpl implements ba.a_2 {
    public RefCodeModule$referralGiftFlow$1(Object obj) {
        super(0, obj, TuReferralFeature.class, "giftCardReady", "giftCardReady()Z", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        boolean giftCardReady;
        // The receiver is stored as Object, so it is cast back before the call; the boolean is
        // then boxed for the generic return.
        giftCardReady = ((TuReferralFeature) this.receiver).giftCardReady();
        return Boolean.valueOf(giftCardReady);
    }
}
