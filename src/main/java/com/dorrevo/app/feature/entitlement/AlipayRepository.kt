/*
 * Keeps a small on-device ledger of payment orders so that unconfirmed ones can be found again
 * later, and wraps the order API calls. Orders made through create are recorded by remember once
 * the request succeeds. Orders from other channels go into the same ledger through
 * rememberForeign. All ledger reads and writes, and the in-memory inFlight set, are guarded by one
 * shared lock. pendingOrders removes expired entries each time it reads. claim and release are
 * meant to be used as a pair around a confirmation.
 */
package com.dorrevo.app.feature.entitlement

import android.content.Context
import com.dorrevo.app.core.net.ApiFailure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class AlipayRepository(private val api: AlipayApi, private val appContext: Context) {

    private val lock = Any()
    /**
     * Resolved on first use, so appContext is only touched when the ledger is first read or
     * written.
     */
    private val prefs by lazy { prefsOf(this) }

    /* 正在确认中的单号，见 claim / release。 */
    private val inFlight = HashSet<String>()

    /**
     * A missing key and JSON that fails to decode both give an empty list, so an unreadable ledger
     * is treated as empty and replaced by the next write.
     */
    private fun read(): List<PendingOrder> =
        prefs.getString("pending_orders", null)
            ?.let { runCatching { json.decodeFromString(ListSerializer(PendingOrder.serializer()), it) }.getOrNull() }
            ?: emptyList()

    private fun write(list: List<PendingOrder>) {
        /* commit 而不是 apply：同步写盘。 */
        prefs.edit().putString("pending_orders", json.encodeToString(ListSerializer(PendingOrder.serializer()), list)).commit()
    }

    /* 在 IO 线程上执行请求；取消照常抛出，其余错误统一包成 ApiFailure。 */
    private suspend fun <T> call(block: suspend () -> T): T = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            throw ApiFailure.from(t)
        }
    }

    /** 记账：outTradeNo · 用户 · 天数 · 当前时间 · 是否捆绑测评卡。
     *  去重——同一张单据只入账一次；只保留最新的 5 条。 */
    private fun remember(
        outTradeNo: String,
        userId: Long,
        days: Int,
        assessCard: Boolean,
        coupon: Boolean,
        channel: String = "alipay",
    ) {
        if (outTradeNo.isBlank()) return
        val now = System.currentTimeMillis()
        synchronized(lock) {
            // The read-modify-write happens inside the lock so that concurrent remember and
            // clearPending calls cannot lose each other's entries. An existing entry with the same
            // number is replaced, which also refreshes its timestamp.
            val rest = read().filterNot { it.outTradeNo == outTradeNo }
            write(
                (rest + PendingOrder(outTradeNo, userId, days, now, assessCard, coupon, channel))
                    .sortedByDescending { it.createdAtMs }
                    .take(5)
            )
        }
    }

    /* 原子占位：同一单同一时刻只允许一个确认在跑，用完 release。 */
    fun claim(outTradeNo: String): Boolean = synchronized(lock) { inFlight.add(outTradeNo) }
    /**
     * Removing a number that is not present does nothing. inFlight lives only in memory, so claims
     * are lost on process death while ledger entries persist.
     */
    fun release(outTradeNo: String) { synchronized(lock) { inFlight.remove(outTradeNo) } }

    /* 从账簿中移除这一单。 */
    fun clearPending(outTradeNo: String) {
        synchronized(lock) { write(read().filterNot { it.outTradeNo == outTradeNo }) }
    }

    /** 下单并记账。错误包成 ApiFailure 抛出。 */
    suspend fun create(
        productId: String,
        userId: Long,
        days: Int,
        assessCard: Boolean,
        coupon: Boolean,
    ): AlipayOrder = call {
        // remember runs only after api.create returns, inside call, so a failed request records
        // nothing and its error still becomes an ApiFailure.
        api.create(productId = productId).also {
            remember(it.outTradeNo, userId, days, assessCard, coupon)
        }
    }

    /* 其它渠道下的单也记进同一本账，由 channel 区分。 */
    fun rememberForeign(
        outTradeNo: String,
        userId: Long,
        days: Int,
        channel: String,
        assessCard: Boolean,
        coupon: Boolean,
    ) = remember(outTradeNo, userId, days, assessCard, coupon, channel)

    /** 查询一单结果。错误包成 ApiFailure 抛出。 */
    suspend fun status(outTradeNo: String): AlipayOrderStatus =
        call { api.order(outTradeNo) }

    /* 返回该用户未过期的账，顺带把过期的账从账簿里清掉。 */
    fun pendingOrders(userId: Long, nowMs: Long = System.currentTimeMillis()): List<PendingOrder> =
        synchronized(lock) {
            val all = read()
            val kept = all.filter {
                // For example, an entry created 40 minutes before nowMs has an age of 2,400,000
                // ms, which is at least 2,100,000, so it is dropped.
                nowMs - it.createdAtMs < expiryMsFor(it.channel)
            }
            // Pruning covers every user's entries. The ledger is rewritten only when something
            // expired, which avoids a synchronous commit on every call.
            if (kept.size != all.size) write(kept)
            kept.filter { it.userId == userId }
        }

    /** 某单的账是否还在（已过期的不算）。 */
    fun hasPending(userId: Long, outTradeNo: String): Boolean =
        pendingOrders(userId).any { it.outTradeNo == outTradeNo }

    companion object {
        /** The lazy [prefs]: this repository's SharedPreferences file. */
        @JvmStatic
        internal fun prefsOf(repo: AlipayRepository) = repo.appContext.getSharedPreferences("tm_alipay", Context.MODE_PRIVATE)

        /**
         * ignoreUnknownKeys lets stored entries that carry extra fields still decode instead of
         * making read return an empty list.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        /* 两档目前都是 35 分钟。 */
        private const val PENDING_MAX_AGE_MS = 2_100_000L
        private const val PENDING_MAX_AGE_MS_WECHAT = 2_100_000L

        /**
         * Only the exact string "wechat" selects the second limit; every other channel, including
         * the default "alipay", uses the general one.
         */
        fun expiryMsFor(channel: String): Long =
            if (channel == "wechat") PENDING_MAX_AGE_MS_WECHAT else PENDING_MAX_AGE_MS
    }
}
