package com.dorrevo.app.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge
import com.dorrevo.app.feature.guest.TuLoginWallReason

// Kotlin callers' name for the decompiled Java ContactScreenKt.ContactScreen.

/**
 * The contact page; a null [onNavigateHome] / [onNavigateWeChat] leaves the Java default. A guest
 * ([isGuest]) sees 去登录 on the 我的 ID row.
 */
@Composable
fun ContactScreen(
    onBack: () -> Unit,
    onNavigateHome: (() -> Unit)? = null,
    onNavigateWeChat: (() -> Unit)? = null,
    isGuest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
) {
    val mask = (if (onNavigateHome == null) 2 else 0) or (if (onNavigateWeChat == null) 4 else 0)
    ContactScreenKt.ContactScreen(
        ba.a_2<Unit> { onBack() },
        onNavigateHome?.let { f -> ba.a_2<Unit> { f() } },
        onNavigateWeChat?.let { f -> ba.a_2<Unit> { f() } },
        isGuest,
        ba.c_2<TuLoginWallReason, Unit> { onNeedsLogin(it) },
        ComposeBridge.wrap(currentComposer), 0, mask,
    )
}
