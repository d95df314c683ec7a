package com.dorrevo.app.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.internal.ComposeBridge
import com.dorrevo.app.feature.guest.TuLoginWallReason

// Kotlin callers' name for the decompiled Java ContactScreenKt.ContactScreen.

/**
 * The contact page; a null [onNavigateHome] / [onNavigateWeChat] leaves the Java default. The
 * Java's fourth parameter, named isLoggedIn there, shows the 我的 ID row's 去登录 when true: it is
 * the guest flag.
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
