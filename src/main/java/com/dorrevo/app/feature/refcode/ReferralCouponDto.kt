package com.dorrevo.app.feature.refcode

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as an absent, inactive coupon with 30 assess
 * days.
 */
@Serializable
data class ReferralCouponDto(
    val exists: Boolean = false,
    val active: Boolean = false,
    val used: Boolean = false,
    val expiresAt: String? = null,
    val giftPending: Boolean = false,
    val giftAssessDays: Int = 30,
    val products: Map<String, String> = emptyMap(),
    val prices: Map<String, String> = emptyMap(),
) {
    companion object {
        /** A coupon with every field at its default: absent and inactive (the Java lambda hub ScreenFactoryDispatcher calls it). */
        @JvmStatic
        fun emptyCoupon(): ReferralCouponDto = ReferralCouponDto()

        /** Also every field at its default (the Java lambda hub ScreenFactoryDispatcher has this second factory beside emptyCoupon). */
        @JvmStatic
        fun defaultCoupon(): ReferralCouponDto = ReferralCouponDto()
    }
}
