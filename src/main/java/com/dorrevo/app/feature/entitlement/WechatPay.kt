package com.dorrevo.app.feature.entitlement

import android.content.Context
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.sdk.WeChatSdk
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * WeChat Pay through the WeChat SDK: [start] launches a prepaid order, and the SDK's pay response
 * comes back through [onPayResp] into [results]. Whether the order was paid is settled by the
 * server confirmation (AlipayConfirmer), not by this callback.
 */
object WechatPay {
    /** One pay response. errCode 0 is success and -2 a user cancel (WeChat SDK codes). */
    data class Result(val outTradeNo: String?, val errCode: Int) {
        val ok: Boolean get() = errCode == 0
        val canceled: Boolean get() = errCode == -2
    }

    /** The last response is replayed to a new collector until [clear] drops it. */
    private val _results = MutableSharedFlow<Result>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val results: SharedFlow<Result> = _results.asSharedFlow()

    /** Drops the replayed response once it has been handled. */
    fun clear() = _results.resetReplayCache()

    /** WeChat Pay is on and the WeChat app is installed. */
    fun isAvailable(context: Context): Boolean =
        FeatureFlags.INSTANCE.getWECHAT_PAY() && WeChatSdk.INSTANCE.isInstalled(context)

    /**
     * Sends the pay request; false when the prepay is incomplete, the SDK is unavailable, WeChat is
     * not installed or the request could not be sent. The order number travels as extData and comes
     * back with the response.
     */
    fun start(context: Context, prepay: WechatPrepay): Boolean {
        if (!prepay.usable) return false
        val api = WeChatSdk.INSTANCE.ensureApi(context) ?: return false
        if (!api.isWXAppInstalled) return false
        val req = PayReq().apply {
            appId = prepay.appId
            partnerId = prepay.partnerId
            prepayId = prepay.prepayId
            packageValue = prepay.packageValue
            nonceStr = prepay.nonceStr
            timeStamp = prepay.timeStamp
            sign = prepay.sign
            extData = prepay.outTradeNo
        }
        return runCatching { api.sendReq(req) }.getOrDefault(false)
    }

    /** Called from the WeChat pay onResp callback with the response's errCode and extData. */
    fun onPayResp(errCode: Int, extData: String?) {
        _results.tryEmit(Result(extData?.takeIf { it.isNotEmpty() }, errCode))
    }
}
