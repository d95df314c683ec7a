/*
 * Hilt implements this interface on the singleton component, so alipayConfirmer returns whatever
 * AlipayConfirmer that graph binds.
 */
package com.dorrevo.app.feature.entitlement

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * [AlipayWiring] 不经注入，靠这个入口点从单例图里取支付宝单据确认器。
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AlipayWiringEntryPoint {
    fun alipayConfirmer(): AlipayConfirmer
}
