/*
 * Hosts the referral gift UI in Compose, resolving a gift flow and a coupon store from a Hilt
 * entry point on the application context. It collects the flow's gift, hint and open-member states
 * and reacts to each. A check runs whenever guest status, the referral switch or gift-card
 * readiness changes. Small top-level helpers read the config switches and refresh config.
 */
package com.dorrevo.app.feature.refcode

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dorrevo.app.core.config.AppConfigComposeKt
import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.core.config.rememberAppConfigValue
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay

/**
 * 应用级「领取优惠券」挂载宿主。
 *
 * - 持有 [ReferralGiftFlow]：非游客且开关开启时调用 checkOnAppear 检查
 * - 渲染领取弹窗（[ReferralGiftCard]）与单次轻提示胶囊（[ReferralHintCapsule]）
 * - 接收 openMember 跳会员
 *
 * 两分支均不 crash、不阻断 UI。
 */
@Composable
public fun ReferralGiftHost(
    isGuest: Boolean,
    onOpenMember: () -> Unit,
) {
    val ctx = LocalContext.current
    // entryPoint 失败 → 整个领取流程不渲染，不 crash
    val flow = remember(ctx) { giftFlow(ctx) } ?: return
    val showGift by flow.showGift.collectAsState()
    val hint by flow.hint.collectAsState()
    val openMember by flow.openMember.collectAsState()
    val enabled = rememberReferralEnabled()
    // giftOn is used only as an effect key below, so a change in readiness reruns the check even
    // though the condition never reads it.
    val giftOn = rememberAppConfigValue { isGiftCardReady(it) }
    // 开关或游客状态变化时重新检查；失败不阻断 UI
    LaunchedEffect(isGuest, enabled, giftOn) {
        if (!isGuest && enabled) {
            runCatching { flow.checkOnAppear(ctx) }
        }
    }
    // 跳会员请求：先消费，再回调
    LaunchedEffect(openMember) {
        if (openMember) {
            flow.consumeOpenMember()
            onOpenMember()
        }
    }
    // A null store hides the card but still lets hints and member navigation work.
    val refStore = remember(ctx) { couponStore(ctx) }
    // 弹窗仅在非游客、密语码活跃且领取中时渲染
    if (showGift && !isGuest && refStore != null && refStore.isActive && refStore.giftPending) {
        // If the coupon or its day count is null, the card shows 30 days.
        val giftDays = refStore.coupon?.giftAssessDays ?: 30
        ReferralGiftCard(
            refStore.expiryText,
            giftDays,
            { flow.dismiss(ctx, true) },
            { flow.dismiss(ctx) },
        )
    }
    hint?.let { text ->
        ReferralHintCapsule(text)
        // 提示显示 3 秒后自动消费
        LaunchedEffect(text) {
            // Keyed on the text, so a new hint restarts the 3 seconds. If the hint leaves
            // composition first, the effect is cancelled before consumeHint runs.
            delay(3000L)
            flow.consumeHint()
        }
    }
}

@Composable
public fun rememberReferralEnabled(): Boolean = rememberAppConfigValue { isReferralEnabled(it) }

/** The gift card's config read: whether the gift flow is ready. */
internal fun isGiftCardReady(config: TuAppConfig): Boolean = TuReferralFeature.giftCardReady()

/** The referral switch's config read. */
internal fun isReferralEnabled(config: TuAppConfig): Boolean = TuReferralFeature.enabled()

public fun refreshReferralSwitch(context: Context) {
    // Does nothing when no app config can be resolved from the context.
    AppConfigComposeKt.appConfigOrNull(context)?.refreshIfStale()
}

private fun couponStore(context: Context): ReferralCouponStore? =
    deps(context)?.couponStore()

private fun giftFlow(context: Context): ReferralGiftFlow? =
    deps(context)?.giftFlow()

private fun deps(context: Context): RefCodeHostDeps? =
    runCatching {
        EntryPoints.get(context.applicationContext, RefCodeHostDeps::class.java)
    }.getOrNull()
