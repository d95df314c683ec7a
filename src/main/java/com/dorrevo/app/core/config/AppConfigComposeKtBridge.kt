// Kotlin bridge to the decompiled Java composable AppConfigComposeKt.rememberAppConfigValue: the
// parameters the Kotlin callers use, forwarded with the wrapped composer.
package com.dorrevo.app.core.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

@Composable
fun <T> rememberAppConfigValue(read: (TuAppConfig) -> T): T =
    AppConfigComposeKt.rememberAppConfigValue<T>(read, ComposeBridge.wrap(currentComposer), 0)
