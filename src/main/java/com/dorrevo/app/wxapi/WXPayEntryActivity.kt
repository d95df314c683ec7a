package com.dorrevo.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorrevo.app.core.sdk.WeChatSdk
import com.dorrevo.app.feature.entitlement.WechatPay
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat Pay's callback activity (the SDK opens `<package>.wxapi.WXPayEntryActivity` with the pay
 * result): hands the response's errCode and extData (the order number [WechatPay.start] sent) to
 * [WechatPay.onPayResp], then closes. Whether the order was paid is settled by the server.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val api = WeChatSdk.INSTANCE.ensureApi(this)
        if (api == null || intent == null || !runCatching { api.handleIntent(intent, this) }.getOrDefault(false)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPay.onPayResp(resp.errCode, (resp as? PayResp)?.extData)
        }
        finish()
    }
}
