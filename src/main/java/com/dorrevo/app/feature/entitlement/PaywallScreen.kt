package com.dorrevo.app.feature.entitlement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrevo.app.core.config.FeatureFlags

@Composable
fun GatePendingScreen(onBack: () -> Unit) {
    // Neutral loading state while the gate is still pending.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(18.dp))
        TextButton(onClick = onBack) { paywallTextButtonContent(this) }
    }
}

/** The pending screen's back label. */
@Composable
internal fun paywallTextButtonContent(scope: RowScope): Any {
    Text("返回")
    return Unit
}

/** The recompose step of [GatePendingScreen]. */
@JvmName("d")
@Composable
internal fun gatePendingScreenRestart(onBack: () -> Unit, changed: Int): Any {
    GatePendingScreen(onBack)
    return Unit
}

/**
 * Full-screen paywall route for one [Paywall.Reason]; calls [onUnlocked] once the
 * membership view is resolved and entitled.
 */
@Composable
fun PaywallScreen(
    reason: Paywall.Reason,
    onClose: () -> Unit,
    onUnlocked: () -> Unit = onClose,
    onPrimaryAction: () -> Unit = { onBackToHome() },
    onUnlockAction: () -> Unit = { onSwitchedToWall() },
    model: MembershipBadgeViewModel = viewModel(),
) {
    val view by model.view.collectAsStateWithLifecycle()

    LaunchedEffect(view) {
        // A null view is still unresolved, and entitlementHardBlocked(null) is false, so this null
        // check keeps an unresolved view from unlocking. The effect reruns on every view change,
        // so onUnlocked can fire more than once.
        if (view != null && !entitlementHardBlocked(view)) onUnlocked()
    }

    MembershipScreen(
        onClose,
        onPrimaryAction,
        onUnlockAction,
        Paywall.INSTANCE.title(reason),
        Paywall.INSTANCE.note(reason),
    )
}

/**
 * `true` when a resolved view is not entitled: the gate must keep blocking.
 */
internal fun entitlementHardBlocked(view: EntitlementView?): Boolean = view != null && !view.entitled

/**
 * Shared membership gate. Bypassed entirely when [FeatureFlags.PAYWALL] is off.
 *
 * `guest` / `exempt` skip the membership check and are allowed. Otherwise a valid fast path
 * admits immediately and refreshes in the background; else the gate waits for
 * [MembershipBadgeViewModel.awaitForGate] and stays [GateState.Pending] until checked.
 */
@Composable
fun rememberEntitlementGate(
    guest: Boolean,
    exempt: Boolean = false,
    key: Any = Unit,
    model: MembershipBadgeViewModel? = null,
): GateState {
    // The flag is read once per guest/exempt/key set, so a flag change takes effect only when one
    // of these keys changes.
    val paywallEnabled = remember(guest, exempt, key) { FeatureFlags.INSTANCE.getPAYWALL() }
    if (!paywallEnabled) return GateState.Allowed
    val vm: MembershipBadgeViewModel = model ?: viewModel()
    val view by vm.view.collectAsStateWithLifecycle()
    // This is not keyed on key, so a key change resets admitted but leaves checked as it was.
    var checked by remember(guest, exempt) { mutableStateOf(false) }
    var admitted by remember(guest, exempt, key) { mutableStateOf(false) }

    LaunchedEffect(guest, exempt, key) {
        when {
            // 用户意图/例外：无需会员检查、无需等待任何拉取。
            guest || exempt -> checked = true
            // 快路：放行缓存有效则门禁立即通过。
            vm.fastPathAllowed() -> {
                admitted = true
                // 后台轻刷。
                vm.refreshInBackground()
                checked = true
            }
            else -> {
                // 冷路径：等待闸口结果。
                val result = vm.awaitForGate()
                // A null result leaves admitted false, and the returned state then depends on the
                // view alone.
                if (result?.entitled == true) admitted = true
                checked = true
            }
        }
    }

    // A view that later resolves as entitled admits a checked gate.
    LaunchedEffect(checked, view) {
        // This only ever sets admitted to true, so a later non-entitled view never revokes an
        // admission.
        if (checked && !admitted && view?.entitled == true) admitted = true
    }

    // Admission wins over the view. An unchecked gate is Pending, and a checked gate with a null
    // or non-entitled view is Blocked.
    return if (!guest && !exempt) {
        if (admitted) {
            GateState.Allowed
        } else if (!checked) {
            GateState.Pending
        } else if (view?.entitled != true) {
            GateState.Blocked
        } else {
            // This is reached when the view is entitled before the effect above has set admitted.
            GateState.Allowed
        }
    } else {
        GateState.Allowed
    }
}

// The default onPrimaryAction / onUnlockAction of [PaywallScreen]: both do nothing.
internal fun onBackToHome() = Unit

internal fun onSwitchedToWall() = Unit
