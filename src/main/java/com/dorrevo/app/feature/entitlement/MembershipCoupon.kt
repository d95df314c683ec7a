/*
 * Pure helpers for the membership page's coupon flow. discountOffers turns coupon mappings into
 * per-product offers, and buildTiers attaches those offers to the displayed plans. couponRowOf,
 * checkCoupon and defaultSelection then derive the coupon row, a purchase check and the initial
 * tier from those tiers.
 */
package com.dorrevo.app.feature.entitlement

/** 按展示顺序生成档位, 有折扣报价的档附上券价与原价 (纯函数)。 */
internal fun buildTiers(
    plans: List<BillingPlan>,
    hidden: Boolean,
    offers: Map<String, CouponOffer> = emptyMap(),
): List<MemberTier> {
    if (hidden) return emptyList()
    return BillingApiKt.forDisplay(plans).map { p ->
        (offers[p.productId] ?: return@map MemberTier(p, p.priceCny, null, null)).run {
            MemberTier(p, priceCny, p.priceCny, productId)
        }
    }
}

/** 券单次校验 (纯函数, 结果见 [CouponCheck])。 */
internal fun checkCoupon(attempted: Boolean, coupon: PageCoupon?, tier: MemberTier): CouponCheck =
    when {
        !attempted -> CouponCheck.UNKNOWN
        // A price mismatch is reported only after the coupon's product for this tier matches the
        // tier's purchaseId.
        coupon == null || coupon.products[tier.id] != tier.purchaseId -> CouponCheck.INVALID
        coupon.prices[tier.purchaseId] != tier.priceCny -> CouponCheck.PRICE_CHANGED
        else -> CouponCheck.OK
    }

internal fun couponCanApply(tiersWithCoupon: List<MemberTier>): Boolean =
    tiersWithCoupon.any { it.discounted }

/** 券行状态: 无券或无档时为 null; 有折扣档 → Available; 其余 → Unavailable。 */
internal fun couponRowOf(coupon: PageCoupon?, tiersWithCoupon: List<MemberTier>): CouponRow? =
    when {
        // A coupon with an empty product map yields no row, even when tiers exist.
        coupon == null || coupon.products.isEmpty() -> null
        tiersWithCoupon.isEmpty() -> null
        couponCanApply(tiersWithCoupon) -> CouponRow.Available(coupon.expiryText)
        else -> CouponRow.Unavailable.INSTANCE
    }

/** 默认档选择: 有折扣的终身档优先, 其次沿用上次选择, 否则取首档。 */
internal fun defaultSelection(tiers: List<MemberTier>, previous: String?, couponOffer: Boolean): String? =
    when {
        // Example: with tiers [monthly, discounted lifetime] and previous set to the monthly id,
        // this picks lifetime when couponOffer is false and monthly when it is true.
        !couponOffer && tiers.any { it.plan.isLifetime && it.discounted } ->
            tiers.first { it.plan.isLifetime && it.discounted }.id
        previous != null && tiers.any { it.id == previous } -> previous
        else -> tiers.firstOrNull()?.id
    }

/**
 * 按券的商品映射与价格, 产出各档可用的折扣报价 (productId → [CouponOffer])。
 * 不满足任一条件的档直接跳过, 不抛异常; 券价须为正且严格低于标价。
 */
internal fun discountOffers(
    plans: List<BillingPlan>,
    products: Map<String, String>, // 本地 productId -> 券商品 id
    prices: Map<String, String>,   // 券商品 id -> 券后价 cny
): Map<String, CouponOffer> =
    LinkedHashMap<String, CouponOffer>().apply {
        // Assess-card plans never get an offer, and LinkedHashMap keeps plan order.
        plans.filterNot { it.isAssessCard }.forEach { p ->
            val wire = products[p.productId]?.takeUnless { it.isBlank() } ?: return@forEach  // 闸门1: 该档有券商品
            val offer = prices[wire] ?: return@forEach          // 闸门2: 该券商品有券后价
            val standard = p.priceCny ?: return@forEach         // 闸门3: 标价在册
            val s = standard.toBigDecimalOrNull() ?: return@forEach
            val o = offer.toBigDecimalOrNull() ?: return@forEach
            // Comparison uses BigDecimal, so standard "98" with coupon "68" passes, while coupon
            // "98.00" or "0" is skipped.
            if (o.signum() <= 0 || o >= s) return@forEach       // 闸门4: 券价为正且严格低于标价
            put(p.productId, CouponOffer(wire, offer))
        }
    }
