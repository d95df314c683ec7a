/*
 * Confirms payment orders left pending for the current user by polling their payment channel in
 * the background, then reports each outcome as an event. confirmAll loads the pending orders,
 * claims each one and launches confirmOne on an IO scope, releasing the claim when that coroutine
 * ends. confirmOne polls the wechat or Alipay status, clears the pending record once a terminal
 * state is reached, refreshes entitlements when the order is paid, and emits Paid, NotPaid or
 * Unsettled on the shared events flow.
 */
package com.dorrevo.app.feature.entitlement

import android.util.Log
import com.dorrevo.app.feature.refcode.ReferralCouponStore
import com.dorrevo.app.feature.vocabulary.CurrentUserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.coroutineContext

/**
 * 补确认（默默的）：
 * - [confirmAll]：查当前账号待确认订单；交协程补确认，不阻塞 UI；
 * - [confirmOne]：轮询单笔订单直至终态或超过查询次数。
 *
 * claim/release 防止同一订单被同时确认两次。
 */
class AlipayConfirmer(
    private val alipay: AlipayRepository,
    private val entitlements: EntitlementRepository,
    private val currentUserId: CurrentUserId,
    private val coupons: ReferralCouponStore?,
    private val wechat: WechatPayRepository,
) {
    /**
     * SupervisorJob keeps one order's failed coroutine from cancelling the other orders launched
     * on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * With no replay, only collectors active at emit time receive an event; the 16 extra buffer
     * slots let emit return without suspending until collectors fall 16 events behind.
     */
    private val _events = MutableSharedFlow<ConfirmEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<ConfirmEvent> = _events.asSharedFlow()

    /** 单笔补确认的终态判定（支付宝/微信各自查询后统一成此形）。 */
    data class OrderVerdict(val isTerminal: Boolean, val isPaid: Boolean, val status: String)

    /**
     * 确认一笔订单直至终态；到终态即清 pending，付款成功时标礼券已用、refresh 权益并发 [ConfirmEvent.Paid]，
     * 否则发 [ConfirmEvent.NotPaid]；查询次数用尽仍未定则发 [ConfirmEvent.Unsettled]。
     * 协程被取消时由 ensureActive 抛出取消异常终止。
     */
    private suspend fun confirmOne(o: PendingOrder) {
        // With 8 polls and a 2 s wait before each one, an order that never settles is given up
        // after about 16 s.
        for (i in 0 until MAX_POLLS) {
            delay(2_000)
            // 路由按 order.channel：微信单 WechatPayRepository.status，其余 AlipayRepository.status；查询失败视为未定。
            val r = runCatching {
                if (o.channel == "wechat") {
                    val s = wechat.status(o.outTradeNo)
                    OrderVerdict(s.isTerminal, s.isPaid, s.status)
                } else {
                    val s = alipay.status(o.outTradeNo)
                    OrderVerdict(s.isTerminal, s.isPaid, s.status)
                }
            }.getOrNull()
            // runCatching also catches a CancellationException from the status call, so this check
            // rethrows cancellation before pending is cleared or anything is emitted.
            coroutineContext.ensureActive()
            if (r != null && r.isTerminal) {
                alipay.clearPending(o.outTradeNo)
                Log.i("TmAlipay", "订单 ${o.outTradeNo} 终态=${r.status}")
                if (r.isPaid) {
                    // 补确认到付款成功：礼券已用先标已用，再 refresh 权益，再 emit Paid。
                    if (o.coupon) coupons?.markUsedLocally(o.userId)
                    // refresh 比 emit 早发；runCatching 防 refresh 抛出时吞掉 emit。
                    runCatching { entitlements.refresh() }
                    coroutineContext.ensureActive()
                    _events.emit(ConfirmEvent.Paid(o.outTradeNo, o.assessCard, o.coupon, o.userId))
                } else {
                    _events.emit(ConfirmEvent.NotPaid(o.outTradeNo, r.status))
                }
                // A null verdict from a failed query, or a non-terminal one, skips this branch and
                // goes on to the next poll.
                return
            }
        }
        // Pending is not cleared here, so a later confirmAll picks this order up again.
        _events.emit(ConfirmEvent.Unsettled(o.outTradeNo))
    }

    /**
     * 补确认一次（默默的）：查当前账号待确认订单，交协程轮询（不阻塞 UI）。
     * 只有 claim 成功的订单才启动确认，结束后 release。
     */
    fun confirmAll() {
        // Without a current user, nothing is confirmed.
        val uid = currentUserId() ?: return
        val pending = alipay.pendingOrders(uid)
        if (pending.isEmpty()) return
        Log.d("TmAlipay", "待确认订单 ${pending.size} 笔 (uid=$uid)")
        pending.forEach { o ->
            if (alipay.claim(o.outTradeNo)) {
                scope.launch {
                    try { confirmOne(o) } finally { alipay.release(o.outTradeNo) }
                }
            }
        }
    }

    private companion object {
        // 每订单补确认最多 8 次查询，每次查询前等待 2s。
        private const val MAX_POLLS = 8
    }
}
