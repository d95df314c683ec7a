package com.dorrevo.app

import com.dorrevo.app.feature.auth.AuthRepository
import com.dorrevo.app.feature.entitlement.EntitlementRepository
import com.dorrevo.app.feature.intensive.GuestLessonReplay

/**
 * 唯一的 Activity. Hilt 在 onCreate 里经 [MainActivity_MembersInjector] 注入下面三个字段.
 */
class MainActivity : Hilt_MainActivity() {
    lateinit var authRepository: AuthRepository
    lateinit var entitlementRepository: EntitlementRepository
    internal lateinit var guestLessonReplay: GuestLessonReplay
}
