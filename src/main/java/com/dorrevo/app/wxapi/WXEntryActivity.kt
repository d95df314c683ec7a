package com.dorrevo.app.wxapi

import com.dorrevo.app.feature.auth.WechatAuth
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * WeChat login's callback activity (the SDK opens `<package>.wxapi.WXEntryActivity` with the auth
 * result): hands the response's errCode, code and state to [WechatAuth.onAuthResp], then closes.
 * Whether the code is ours is settled there, by the state the login sent.
 */
class WXEntryActivity : WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            WechatAuth.onAuthResp(this, resp.errCode, resp.code, resp.state)
        }
        finish()
    }
}
