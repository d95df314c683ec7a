package com.dorrevo.app.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' names for the decompiled Java WechatServiceScreenKt screens.

/** The WeChat customer-service page. */
@Composable
fun WechatServiceScreen(onBack: () -> Unit) {
    WechatServiceScreenKt.WechatServiceScreen(ba.a_2<Unit> { onBack() }, ComposeBridge.wrap(currentComposer), 0)
}

/** The official-account page. */
@Composable
fun OfficialAccountScreen(onBack: () -> Unit) {
    WechatServiceScreenKt.OfficialAccountScreen(ba.a_2<Unit> { onBack() }, ComposeBridge.wrap(currentComposer), 0)
}
