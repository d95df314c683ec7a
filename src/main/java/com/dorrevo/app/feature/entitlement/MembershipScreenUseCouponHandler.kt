/*
 * Function object that forwards each Boolean it receives to setUseCoupon.
 */
package com.dorrevo.app.feature.entitlement

private class MembershipScreenUseCouponHandler(
    private val receiver: MembershipViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        receiver.setUseCoupon(enabled)
    }
}
