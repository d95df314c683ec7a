/*
 * Shows three cards with the byte sizes of the app cache, this account's recordings and other
 * accounts' recordings, read from CacheManager when the screen first composes. A card click asks
 * CacheManager for a ClearPlan inside a coroutine and stores it in the confirm state, and a
 * non-null plan makes the confirm dialog appear. The dialog's confirm button clears that plan,
 * re-reads all three sizes and posts a toast. The screen hands its MutableState holders to the
 * top-level helpers, so each helper writes the same values the composable reads. busy is set
 * before clearing starts and reset only after the sizes are re-read; while it is true, cards
 * ignore clicks and no new plan is opened.
 */
package com.dorrevo.app.feature.profile

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.TmAlertDialog
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmSubPageHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 存储空间页：应用缓存、我的录音、其他账号的录音各一张卡片，
 * 点卡片先算出清理计划，用户确认后再清理。
 */
@Composable
fun StorageScreen(onBack: () -> Unit) {
    // ctx is passed to every CacheManager call below. The remembered scope is cancelled when the
    // screen leaves composition, which also cancels any plan or clear still running in it.
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()

    // null 渲染为 "…"。
    val appBytesState = remember { mutableStateOf<Long?>(null) }
    // The State objects are kept next to the delegated vars because the helpers below take the
    // MutableState itself; writing through either one changes the same value.
    var appBytes by appBytesState
    val recBytesState = remember { mutableStateOf<Long?>(null) }
    var recBytes by recBytesState
    val otherBytesState = remember { mutableStateOf<Long?>(null) }
    var otherBytes by otherBytesState
    // 清除前用户要确认 —— null 表示无待确认。
    val confirmState = remember { mutableStateOf<CacheManager.ClearPlan?>(null) }
    // A non-null plan is what shows the dialog at the bottom of this function, and setting it back
    // to null closes the dialog.
    var confirm by confirmState
    val busyState = remember { mutableStateOf(false) }
    // True from the dialog's confirm until the clear and the size refresh both finish; it turns
    // off clicking on all three cards.
    var busy by busyState
    val toastState = remember { mutableStateOf<String?>(null) }
    // A non-null message shows the pill at the bottom of the screen; the effect below sets it back
    // to null after two seconds.
    var toast by toastState

    // Fills the three size states one after another by calling refreshStorageSizes.
    suspend fun refresh() = refreshStorageSizes(ctx, appBytesState, recBytesState, otherBytesState)


    // The Unit key runs the first size read once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { refresh() }

    // Predictive back (see [TmPredictiveBack]).
    TmPredictiveBack(onBack = onBack)

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        PadContentColumn(Modifier.padding(horizontal = 16.dp)) {
            TmSubPageHeader("清理缓存", onBack)
        }
        PadContentColumn(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(14.dp)) {
            // Only this card is non-destructive, matching the dialog, which treats CacheScope.App
            // as the one non-destructive scope.
            StorageCard(
                emoji = "🧹",
                title = "应用缓存",
                bytes = appBytes,
                desc = "课表、课件清单、分享图和下载的更新包。清掉后会自动重新获取，不影响进度和打卡。",
                destructive = false,
                enabled = !busy,
                onClick = { onStoragePrimaryAction(scope, busyState, ctx, confirmState) },
            )
            // desc is null, so this card has no description row under its header.
            StorageCard(
                emoji = "🎙",
                title = "我的录音",
                bytes = recBytes,
                desc = null,
                destructive = true,
                enabled = !busy,
                onClick = { onStorageSecondaryAction(scope, busyState, ctx, confirmState) },
            )
            StorageCard(
                emoji = "👥",
                title = "其他账号的录音",
                bytes = otherBytes,
                desc = "这台手机上登录过的其他账号留下的录音，本人再登录时会自动还原",
                destructive = true,
                enabled = !busy,
                onClick = { onStorageTertiaryAction(scope, busyState, ctx, confirmState) },
            )

            Spacer(Modifier.height(2.dp))
            Text(
                text = "课程音频是边听边下的，不占用本地空间。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.5.sp,
            )
        }
    }

    // The effect is keyed on the text, so a different message restarts the 2000 ms timer, while
    // the same text set again keeps the running timer.
    toast?.let { msg ->
        LaunchedEffect(msg) {
            delay(2000)
            toast = null
        }
        // The 90 dp bottom padding lifts the pill above the bottom edge of the screen.
        Box(
            Modifier.fillMaxSize().padding(bottom = 90.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Text(
                text = msg,
                modifier = Modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(MaterialTheme.colorScheme.inverseSurface)
                    .padding(horizontal = 18.dp, vertical = 11.dp),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    // The dialog takes everything from the plan. Any scope other than App gets delete wording and
    // error colour, and the button shows plan.bytes rather than the card's current size.
    confirm?.let { plan ->
        val scopeToClear = plan.scope
        val destructive = scopeToClear != CacheScope.App
        val bytes = plan.bytes
        // Dismissing only nulls the plan; nothing is cleared and busy is left unchanged.
        TmAlertDialog(
            onDismissRequest = { confirm = null },
            title = { cacheScopeContent(scopeToClear) },
            text = { cacheScopeDetailContent(scopeToClear) },
            confirmButton = {
                TextButton(onClick = {
                    onClearPlanAction(
                        scope, confirmState, busyState, ctx, plan, destructive, scopeToClear,
                        appBytesState, recBytesState, otherBytesState, toastState,
                    )
                }) { storageContent(destructive, bytes, this) }
            },
            dismissButton = { planDismissButton(confirmState) },
        )
    }
}

/** The clear dialog's title for [scopeToClear]. */
@Composable
internal fun cacheScopeContent(scopeToClear: CacheScope): Any {
        // The when has no else branch, so every CacheScope value needs its own title here.
        val title = when (scopeToClear) {
            CacheScope.App -> "清理应用缓存"
            CacheScope.Recordings -> "删除我的录音"
            CacheScope.OtherAccountsRecordings -> "删除其他账号的录音"
        }
    Text(title)
    return Unit
}

/** The clear dialog's body text for [scopeToClear]. */
@Composable
internal fun cacheScopeDetailContent(scopeToClear: CacheScope): Any {
        // The Recordings text uses a newline to split the warning and the reassurance into two
        // lines.
        val body = when (scopeToClear) {
            CacheScope.App -> "只清理可以自动重新获取的内容，你的录音和学习记录不受影响。"
            CacheScope.Recordings ->
                "你录的所有音频都会被删除，无法恢复。\n学习记录、打卡和测评分数不受影响。"
            CacheScope.OtherAccountsRecordings -> "删除后无法恢复，这些账号再登录时也拿不回来了"
        }
    Text(body)
    return Unit
}

// 清理进行中不再打开新的确认框。
internal fun openStorageConfirm(
    scope: CoroutineScope,
    busyState: MutableState<Boolean>,
    ctx: Context,
    confirmState: MutableState<CacheManager.ClearPlan?>,
    s: CacheScope,
) {
    // busy is read once, at the moment of the click.
    val busy by busyState
    var confirm by confirmState
        // While a clear is running, no new plan is computed, so the dialog cannot reopen on top of
        // it.
        if (busy) return
        // The plan is built inside a coroutine, so the dialog appears only after CacheManager.plan
        // returns.
        scope.launch { confirm = CacheManager.plan(ctx, s) }
}

/** The 应用缓存 card's click. */
internal fun onStoragePrimaryAction(scope: CoroutineScope, busyState: MutableState<Boolean>, ctx: Context, confirmState: MutableState<CacheManager.ClearPlan?>): Any {
    // The three card handlers differ only in the scope they pass; all gating happens in
    // openStorageConfirm.
    openStorageConfirm(scope, busyState, ctx, confirmState, CacheScope.App)
    return Unit
}

/** The 我的录音 card's click. */
internal fun onStorageSecondaryAction(scope: CoroutineScope, busyState: MutableState<Boolean>, ctx: Context, confirmState: MutableState<CacheManager.ClearPlan?>): Any {
    openStorageConfirm(scope, busyState, ctx, confirmState, CacheScope.Recordings)
    return Unit
}

/** The 其他账号的录音 card's click. */
internal fun onStorageTertiaryAction(scope: CoroutineScope, busyState: MutableState<Boolean>, ctx: Context, confirmState: MutableState<CacheManager.ClearPlan?>): Any {
    openStorageConfirm(scope, busyState, ctx, confirmState, CacheScope.OtherAccountsRecordings)
    return Unit
}

/**
 * Each size state is written as soon as its own read returns, so on first load a later card can
 * still show "…" after an earlier card shows its size.
 */
internal suspend fun refreshStorageSizes(
    ctx: Context,
    appBytesState: MutableState<Long?>,
    recBytesState: MutableState<Long?>,
    otherBytesState: MutableState<Long?>,
) {
    var appBytes by appBytesState
    var recBytes by recBytesState
    var otherBytes by otherBytesState
        appBytes = CacheManager.sizeBytes(ctx, CacheScope.App)
        recBytes = CacheManager.sizeBytes(ctx, CacheScope.Recordings)
        otherBytes = CacheManager.sizeBytes(ctx, CacheScope.OtherAccountsRecordings)
}

/** The clear dialog's confirm: clears the plan, re-reads the sizes and shows what was freed. */
internal fun onClearPlanAction(
    scope: CoroutineScope,
    confirmState: MutableState<CacheManager.ClearPlan?>,
    busyState: MutableState<Boolean>,
    ctx: Context,
    plan: CacheManager.ClearPlan,
    destructive: Boolean,
    scopeToClear: CacheScope,
    appBytesState: MutableState<Long?>,
    recBytesState: MutableState<Long?>,
    otherBytesState: MutableState<Long?>,
    toastState: MutableState<String?>,
): Any {
    var confirm by confirmState
    var busy by busyState
    var toast by toastState
                    // The plan is nulled first, so the dialog closes at once. busy is set before
                    // the launch, so the cards are disabled for the whole clear.
                    confirm = null
                    busy = true
                    scope.launch {
                        // The toast reports the byte count that clear returns, not the difference
                        // between the sizes read before and after.
                        val freed = CacheManager.clear(ctx, plan)
                        refreshStorageSizes(ctx, appBytesState, recBytesState, otherBytesState)
                        // busy is reset only after the refresh, so the cards become clickable
                        // again already showing their updated sizes.
                        busy = false
                        val verb = if (destructive) "已删除" else "已清理"
                        // A positive freed value gives the verb plus pretty(freed); a destructive
                        // scope uses the delete verb. A zero result picks a message per scope
                        // instead, for example Recordings with nothing freed shows the
                        // no-recordings text.
                        toast = if (freed > 0L) {
                            "$verb ${CacheManager.pretty(freed)}"
                        } else {
                            when (scopeToClear) {
                                CacheScope.Recordings -> "你还没有录音"
                                CacheScope.OtherAccountsRecordings -> "没有其他账号的录音"
                                CacheScope.App -> "没有可清理的内容"
                            }
                        }
                    }
    return Unit
}

/** The clear button's label: the verb and the size the plan measured. */
@Composable
internal fun storageContent(destructive: Boolean, bytes: Long?, scope: RowScope): Any {
                    // A null size leaves only the verb and its trailing space. With a size, a
                    // destructive plan reads as the delete verb followed by pretty(bytes) in the
                    // error colour; otherwise the clean verb is shown in the primary colour.
                    val label = (if (destructive) "删除 " else "清理 ") +
                        (bytes?.let { CacheManager.pretty(it) } ?: "")
                    Text(
                        text = label,
                        color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                    )
    return Unit
}

/** The clear dialog's cancel button: closes the dialog. */
@Composable
internal fun planDismissButton(confirmState: MutableState<CacheManager.ClearPlan?>): Any {
    var confirm by confirmState
                // The only change made is setting the plan to null, which closes the dialog.
                TextButton(onClick = { confirm = null }) {
                    Text("取消")
                }
    return Unit
}

/** The recompose step of [StorageScreen]. */
@JvmName("f")
@Composable
internal fun storageScreenRestart(onBack: () -> Unit, changed: Int): Any {
    // Composes StorageScreen again with the same onBack; changed is not read.
    StorageScreen(onBack)
    return Unit
}

/** The recompose step of [StorageCard]. */
@Composable
internal fun storageCardRestart(
    emoji: String,
    title: String,
    bytes: Long?,
    desc: String?,
    destructive: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    changed: Int,
): Any {
    // Passes every argument through to StorageCard unchanged; changed is not read.
    StorageCard(emoji, title, bytes, desc, destructive, enabled, onClick)
    return Unit
}

// ---- Storage card ----------------------------------------
@Composable
private fun StorageCard(
    emoji: String,
    title: String,
    bytes: Long?,
    desc: String?,
    destructive: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // A disabled card gets no clickable modifier at all, so it shows no ripple and does not react
    // to taps.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.surfaceVariant)
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(emoji, fontSize = 15.sp)
            Spacer(Modifier.padding(horizontal = 5.dp))
            Text(
                text = title,
                color = colors.onSurface,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.Medium,
            )
            // Only destructive cards get the small red cannot-undo badge after the title.
            if (destructive) {
                Spacer(Modifier.padding(horizontal = 4.dp))
                Text(
                    text = "删了不可恢复",
                    modifier = Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .background(colors.error.copy(alpha = 0.16f))
                        .padding(horizontal = 7.dp, vertical = 2.dp),
                    color = colors.error,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The weighted spacer takes up the free width, which pushes the size text to the right
            // edge.
            Spacer(Modifier.weight(1f))
            // A null size, before the first read finishes, shows as "…".
            Text(
                text = bytes?.let { CacheManager.pretty(it) } ?: "…",
                color = colors.onSurfaceVariant,
                fontSize = 13.sp,
            )
        }
        // A card whose desc is null shows only its header row.
        if (desc != null) {
            Text(
                text = desc,
                modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 13.dp),
                color = colors.onSurfaceVariant,
                fontSize = 11.5.sp,
                lineHeight = 17.sp,
            )
        }
    }
}

// ── State reads the hubs name ────────────────────────────────────────

fun <T> storageState(state: androidx.compose.runtime.State<T>): T = state.value

/** The clear-confirm dialog's dismiss: no plan is pending any more. */
internal fun storageStateLambda(confirmState: MutableState<CacheManager.ClearPlan?>): Any {
    // This has the same effect as the dialog's onDismissRequest: with the plan set to null, the
    // dialog is no longer composed.
    confirmState.value = null
    return Unit
}
