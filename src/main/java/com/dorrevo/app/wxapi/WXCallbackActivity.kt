package com.dorrevo.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorrevo.app.core.sdk.WeChatSdk
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * What WeChat's callback activities share: the intent WeChat opens them with goes to the SDK, which
 * answers in onResp; a request, or an intent the SDK does not take, closes the activity.
 */
abstract class WXCallbackActivity : Activity(), IWXAPIEventHandler {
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
}
