/*
 * Holds the whole membership screen state as one immutable data class, changed by copying with new
 * field values. Its computed properties derive whether any content loaded, which tier is selected,
 * and whether a retryable failure should show, all from the stored fields.
 */
package com.dorrevo.app.feature.entitlement

/** 会员中心 UI 状态（未登录访客也有确定态）。 [guest]：未登录访客。 */
data class MembershipUiState(
    val loading: Boolean = false,
    val view: EntitlementView? = null,
    val plans: List<BillingPlan> = emptyList(),
    val plansFailed: Boolean = false,
    val error: String? = null,
    // 是否已尝试过至少一次加载：区分「首次进入（展示骨架）」与「加载失败（可重试）」。
    val attempted: Boolean = false,
    val payUrl: String? = null,
    val paying: Boolean = false,
    val toast: String? = null,
    val pendingNo: String? = null,
    val guest: Boolean = false,
    /** 点了订阅/续费但未登录，需要先登录。 */
    val needLogin: Boolean = false,
    /** 存在未结算订单，不再新建套餐单。 */
    val unsettledOrder: Boolean = false,
    /** 当前登录账号。 */
    val owner: String? = null,
    /** 会员档位。 */
    val tiers: List<MemberTier> = emptyList(),
    /** 用户选中的档位 id。 */
    val selectedId: String? = null,
    /** 结算用的优惠券快照（null = 无券）。 */
    val couponRow: CouponRow? = null,
    /** 用户是否勾选「应用优惠券」（默认应用）。 */
    val useCoupon: Boolean = true,
    /** 待选择支付渠道的套餐。 */
    val channelChoice: BillingPlan? = null,
    /** 微信支付待拉起的预支付参数。 */
    val wechatPrepay: WechatPrepay? = null,
) {
    /**
     * True when an entitlement view or at least one plan is present, so a plans-only result still
     * counts as content while view is null.
     */
    val hasAnything: Boolean get() = view != null || plans.isNotEmpty()
    /**
     * Finds the tier whose id equals selectedId. Null when nothing is selected, tiers is empty or
     * no id matches; with duplicate ids the first wins.
     */
    val selectedTier: MemberTier? get() = tiers.firstOrNull { it.id == selectedId }

    /** 首次加载失败(且未拿到任何可展示内容) -> 失败态(重试) */
    val viewFailed: Boolean get() = attempted && !loading && view == null && !guest
}
