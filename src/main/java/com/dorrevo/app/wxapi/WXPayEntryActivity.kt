package com.dorrevo.app.wxapi

import com.dorrevo.app.feature.entitlement.WechatPay
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * WeChat Pay's callback activity (the SDK opens `<package>.wxapi.WXPayEntryActivity` with the pay
 * result): hands the response's errCode and extData (the order number [WechatPay.start] sent) to
 * [WechatPay.onPayResp], then closes. Whether the order was paid is settled by the server.
 */
class WXPayEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPay.onPayResp(resp.errCode, (resp as? PayResp)?.extData)
        }
        finish()
    }
}
