package com.dorrevo.app

import com.dorrevo.app.core.sdk.WeChatSdk
import com.dorrevo.app.feature.auth.AuthViewModel

// WeChat-login orphan recovery while still logged out. Skipped entirely when WeChat login is off (loginEnabled).
internal fun consumeWechatOrphan(authVm: AuthViewModel, decision: DecisionState, loggedIn: Boolean) {
    // Nothing is recovered before the decision is granted, even while logged out.
    if (!decision.isGranted) return
    if (!loggedIn && WeChatSdk.INSTANCE.loginEnabled) authVm.consumeWxOrphan()
}
