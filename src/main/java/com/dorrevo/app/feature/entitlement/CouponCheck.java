/*
 * Enumerates the possible outcomes of a coupon check, including a price-change case.
 */
package com.dorrevo.app.feature.entitlement;

public enum CouponCheck {

   OK,

   UNKNOWN,

   INVALID,

   PRICE_CHANGED;
}
