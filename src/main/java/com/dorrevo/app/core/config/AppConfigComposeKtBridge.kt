package com.dorrevo.app.core.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge

// Kotlin callers' name for the decompiled Java composable AppConfigComposeKt.rememberAppConfigValue.

@Composable
fun <T> rememberAppConfigValue(read: (TuAppConfig) -> T): T =
    AppConfigComposeKt.rememberAppConfigValue<T>(read, ComposeBridge.wrap(currentComposer), 0)
