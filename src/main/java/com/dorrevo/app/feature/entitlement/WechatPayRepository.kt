package com.dorrevo.app.feature.entitlement

import com.dorrevo.app.core.net.ApiFailure
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WeChat Pay orders over the shared [call] wrapper. On create the returned
 * `outTradeNo` is remembered in the pending slot of [AlipayRepository] under the
 * "wechat" channel. Status is a plain read.
 */
class WechatPayRepository(
    private val api: WechatPayApi,
    private val pending: AlipayRepository,
) {
    // Runs on IO; cancellation passes through, any other failure is rethrown as an ApiFailure.
    private suspend fun <T> call(block: suspend () -> T): T =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (t: Throwable) {
                // Cancellation is rethrown unchanged so a cancelled coroutine stays cancelled
                // rather than surfacing as an ApiFailure.
                if (t is CancellationException) throw t
                throw ApiFailure.from(t)
            }
        }

    // Creates the prepay order and remembers its id as the pending order.
    suspend fun create(
        productId: String,
        userId: Long,
        days: Int,
        assessCard: Boolean,
        coupon: Boolean,
    ): WechatPrepay =
        call {
            val prepay = api.create(productId)
            // Runs only after api.create returns; if it throws, the caller gets an ApiFailure
            // instead of the prepay.
            pending.rememberForeign(
                prepay.outTradeNo,
                userId,
                days,
                "wechat",
                assessCard,
                coupon,
            )
            prepay
        }

    /**
     * Unlike create, this leaves the pending slot untouched.
     */
    suspend fun status(outTradeNo: String): WechatOrderStatus =
        call { api.order(outTradeNo) }
}
