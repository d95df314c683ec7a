package com.dorrevo.app

/** 什么也不做的挂起步骤。 */
internal suspend fun emptyLoginStep() = Unit
