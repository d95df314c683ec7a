/*
 * afterLogin and checkOnAppear both refresh the coupon store and then call maybeShowGift. That
 * method raises showGift only for the current user's active coupon with a pending gift, and only
 * when the coupon's stamp differs from the one stored under seenKey. dismiss writes that stamp, so
 * the card comes back only when the coupon's expiry changes. recordLogin must run before
 * afterLogin, which consumes the record once; reset drops the record together with every flag and
 * the cached coupons.
 */
package com.dorrevo.app.feature.refcode

import android.content.Context
import android.content.SharedPreferences
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 推荐码「礼遇到账」流程：登录后或页面出现时查券，有待领取的礼物就弹一次领取卡；
 * 登录时带了推荐码却没生效，给一次轻提示。
 *
 * - [showGift]：是否显示领取卡（[ReferralGiftCard]），[dismiss] 收起
 * - [hint]：单次轻提示文案，[consumeHint] 消费
 * - [openMember]：领取卡上点了「去开通」，宿主跳会员页后 [consumeOpenMember]
 *
 * 同一张券每位用户只弹一次（按券的到期时间区分，记在推荐码的偏好文件里）。
 * [giftReady] 为领取流程的总闸（会员与购买都开启），每次检查时现读。
 */
class ReferralGiftFlow @JvmOverloads constructor(
    private val coupons: ReferralCouponStore,
    private val currentUserId: CurrentUserId,
    private val giftReady: () -> Boolean,
    // Same file as referralPrefs ("tu_referral"), where ReferralEntry keeps the pending code.
    private val prefsOf: (Context) -> SharedPreferences = {
        it.getSharedPreferences("tu_referral", Context.MODE_PRIVATE)
    },
) {
    private val _showGift = MutableStateFlow(false)
    val showGift: StateFlow<Boolean> = _showGift.asStateFlow()

    private val _hint = MutableStateFlow<String?>(null)
    val hint: StateFlow<String?> = _hint.asStateFlow()

    // Like showGift and hint, this is a one-shot flag that stays set until the host clears it
    // through consumeOpenMember.
    private val _openMember = MutableStateFlow(false)
    val openMember: StateFlow<Boolean> = _openMember.asStateFlow()

    /** 最近一次登录带的推荐码与账号情况，[afterLogin] 取走。 */
    private data class LoginRecord(val inviteCode: String?, val existingAccount: Boolean)

    @Volatile
    private var pendingLogin: LoginRecord? = null

    /**
     * 登录成功后同步记下这次登录：[inviteCode] 为随登录提交的推荐码（没有为 null）；
     * [reporter] 为真表示登录的是已有账号（密码登录），推荐码不会生效；验证码与微信登录分不清新老账号，传 null。
     */
    fun recordLogin(inviteCode: String?, reporter: Boolean?) {
        // " ABC " is stored as "ABC", and a blank code becomes null; a null reporter counts as a
        // new account.
        pendingLogin = LoginRecord(inviteCode?.trim()?.takeIf { it.isNotEmpty() }, reporter == true)
    }

    /**
     * 登录后：强制刷新券，带了推荐码却没生效时给轻提示，有待领取的礼物就弹领取卡。
     * 功能关闭时什么都不做；查券失败时不提示、不弹卡。
     */
    suspend fun afterLogin(context: Context) {
        // The record is taken and cleared, so a second afterLogin behaves like a login without a
        // code.
        val login = pendingLogin ?: LoginRecord(null, false)
        pendingLogin = null
        if (!coupons.enabled) return
        val withCode = login.inviteCode != null
        // This hint is set before the refresh, so it shows even when the coupon query fails.
        if (withCode && login.existingAccount) {
            _hint.value = HINT_EXISTING_ACCOUNT
        }
        if (!coupons.refresh(force = true)) return
        // A missing coupon counts as not applied, the same as one whose exists is false or null.
        if (withCode && !login.existingAccount && coupons.coupon?.exists != true) {
            _hint.value = HINT_NOT_APPLIED
        }
        maybeShowGift(context)
    }

    /** 页面出现时检查（一分钟内复用已查到的券）；有待领取的礼物且这张券还没弹过就弹领取卡。 */
    suspend fun checkOnAppear(context: Context) {
        // giftReady is checked before the refresh so no query runs while the flow is closed;
        // maybeShowGift checks it again.
        if (!coupons.enabled || !giftReady()) return
        if (!coupons.refresh()) return
        maybeShowGift(context)
    }

    /**
     * 收起领取卡，并记下这张券已给当前用户弹过；[goMember] 为真（点了「去开通」）时请求宿主跳会员页。
     */
    fun dismiss(context: Context, goMember: Boolean = false) {
        _showGift.value = false
        val uid = currentUserId()
        // The stamp is written only when the cached coupon belongs to the current user, so another
        // user's coupon is never marked as seen.
        if (uid != null && coupons.ownerUserId == uid) {
            runCatching {
                prefsOf(context).edit().putString(seenKey(uid), couponStamp()).apply()
            }
        }
        if (goMember) _openMember.value = true
    }

    fun consumeOpenMember() {
        _openMember.value = false
    }

    fun consumeHint() {
        _hint.value = null
    }

    /** 登出时同步清空：收起弹窗与提示，丢掉未处理的登录记录与缓存的券。 */
    fun reset() {
        pendingLogin = null
        _showGift.value = false
        _hint.value = null
        _openMember.value = false
        coupons.reset()
    }

    private fun maybeShowGift(context: Context) {
        if (!giftReady()) return
        val uid = currentUserId() ?: return
        // 券须属于当前用户、仍有效且礼物待领取。
        if (coupons.ownerUserId != uid || !coupons.isActive || !coupons.giftPending) return
        val seen = runCatching { prefsOf(context).getString(seenKey(uid), null) }.getOrNull()
        // A stored stamp equal to the current coupon's means this user already dismissed this
        // coupon.
        if (seen == couponStamp()) return
        _showGift.value = true
    }

    /** 区分「哪一张券」：同一用户换了新券（到期时间不同）会再弹一次。 */
    private fun couponStamp(): String = coupons.coupon?.expiresAt ?: ""

    // The key is per user inside the same preferences file, so each account keeps its own record.
    private fun seenKey(uid: Long): String = "tu_ref_gift_seen_$uid"
}

private const val HINT_EXISTING_ACCOUNT = "推荐码只在新注册时生效，这次没用上"
private const val HINT_NOT_APPLIED = "推荐码没有生效"
