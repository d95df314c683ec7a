package com.dorrevo.app.feature.entitlement

import kotlinx.serialization.Serializable

/**
 * 权益视图。[foldedForTingUp] 把 [member] 与 [access] 折叠进 [entitled] / [status] /
 * [trialEndsAt] / [periodEnd]。
 *
 * `status` 取值 `none | trialing | active | grace | expired`；判"是不是会员"用 [isMember] /
 * [isLifetime]。终身会员的 `periodEnd` 是合成的 `2126-01-01`，别拿它做倒计时。
 */
@Serializable
data class EntitlementView(
    val entitled: Boolean = false,
    val status: String? = null,
    val trialEndsAt: String? = null,
    val periodEnd: String? = null,
    val purchaseVisible: Boolean = true,
    val purchaseOpen: Boolean = true,
    val multiTier: Boolean = false,
    val admin: Boolean = false,
    val assessPackUntil: String? = null,
    val member: MemberView? = null,
    val access: AccessView? = null
) {
    /** 是否会员（status 为 active 或 grace）。 */
    val isMember: Boolean get() = status == "active" || status == "grace"

    /** member 为终身且仍有效。 */
    val isLifetime: Boolean get() = member?.lifetime == true && member.memberActive

    /** 试用已结束：`status=expired` 且有试用结束时间。 */
    val isTrialEnded: Boolean get() = status == "expired" && trialEndsAt != null

    /**
     * 把 [member] 与 [access] 折叠成一个 [EntitlementView]，只改写
     * [entitled] / [status] / [trialEndsAt] / [periodEnd]，其余字段保持不变。
     */
    fun foldedForTingUp(): EntitlementView {
        val a = access
        val m = member

        // Here status, trialEndsAt and periodEnd keep their incoming values and are not derived
        // from access.
        if (m == null) {
            // 无 member：只改 entitled，仅当 access 明确给出 entitled=false 时为 false。
            return copy(entitled = !(a != null && a.entitled == false))
        }

        // member 有效恒为 true；否则仅 access 明确否决时为 false。
        val entitled = if (m.memberActive) true else !(a != null && a.entitled == false)
        // member 有效 → active；否则取 access 的 trialing / expired；其余为 none。
        val status = when {
            // Order matters: an active member reports "active" even while access says "trialing"
            // or "expired".
            m.memberActive -> "active"
            a?.status == "trialing" -> "trialing"
            a != null && a.status == "expired" -> "expired"
            else -> "none"
        }
        // 到期时间只由 member 提供：终身会员用合成时间，其余截到前 19 个字符（到秒）。
        val periodEnd = when {
            // The lifetime check must come before the plain active branch, or a lifetime member
            // would get memberUntil instead of the synthetic end.
            m.memberActive && m.lifetime -> LIFETIME_2126
            // A string shorter than 19 characters is kept whole, and a null memberUntil stays
            // null.
            m.memberActive -> m.memberUntil?.take(19)
            else -> null
        }

        // trialEndsAt is copied even for active members, so a non-null value does not mean the
        // status is trialing.
        return copy(
            entitled = entitled,
            status = status,
            // 试用结束时间只取自 access，同样截到秒。
            trialEndsAt = a?.trialEndsAt?.take(19),
            periodEnd = periodEnd
        )
    }

    companion object {
        /** 终身会员合成的到期时间。 */
        const val LIFETIME_2126 = "2126-01-01T00:00:00"
    }
}
