/*
 * Shows an unread-message bell and a modal bottom sheet, both driven by one MessagesViewModel.
 * MessagesBadge collects its state, passes unreadCount to MessagesBell, and keeps MessagesSheet in
 * composition while the open flag is set. Inside the sheet, MessagesSheetContent holds no state of
 * its own: a non-null detail shows MessageDetail, and otherwise the list marks as unread each
 * message whose id is absent from the read set. Taps go back to the view model as open, close,
 * openDetail and back, and the new state recomposes the badge. The call… functions run these
 * composables under a supplied Composer through runBody.
 */
package com.dorrevo.app.feature.messages

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

// ── 消息中心：铃铛角标 + 底部面板（列表 / 详情） ────────────────────────────
//
// MessagesViewModel holds the state; the badge shows the unread count and opens the sheet, the
// sheet lists the messages and flips to one message's detail. The decompiled hubs in app/ call the
// bodies of this file's lambdas by name; those that take a Composer run their composable content
// with it, as a compiled restart lambda does, and answer kotlin.Unit as the lambda would.
// The file's capture-free lambdas stay in the Java ComposableSingletons$MessagesBadgeKt (the
// hubs call it), so every composable lambda written here captures a value.

/** Runs [content] with the composer a hub hands over, as a compiled composable lambda runs. */
private fun runBody(composer: Composer, content: @Composable () -> Unit): Unit? {
    // At run time a @Composable () -> Unit is a function of the composer and an int of changed
    // flags. The cast exposes that form so a supplied composer can drive the content, with 1
    // passed as those flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    return Unit
}

/** 消息铃铛：未读角标，点开消息面板。 */
@Composable
fun MessagesBadge(modifier: Modifier = Modifier) {
    // This same instance is handed to MessagesSheet below, so the sheet's close, back and
    // openDetail calls change the very state collected on the next line.
    val vm: MessagesViewModel = hiltViewModel()
    // Each new MessagesUiState recomposes the badge: unreadCount feeds the bell, and the open flag
    // decides whether the sheet exists at all.
    val state by vm.state.collectAsState()
    // Fetched once per composition of the badge; the repository throttles repeated failures.
    LaunchedEffect(vm) { vm.refresh() }
    Box(modifier) {
        MessagesBell(state.unreadCount, vm::open)
    }
    // The sheet leaves composition whenever open is false, so its sheet state and the detail's
    // scroll position start fresh on each opening.
    if (state.open) {
        MessagesSheet(state, vm)
    }
}

/** 铃铛按钮，右上角叠未读数。 */
@Composable
fun MessagesBell(count: Int, onClick: () -> Unit) {
    // The icon has no description of its own. The whole button gets one from bellSemantics, so a
    // screen reader hears the count once.
    IconButton(onClick = onClick, modifier = Modifier.semantics { bellSemantics(count, this) }) {
        Box {
            Icon(
                Icons.Outlined.Notifications,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // A count of zero or below draws no dot, and the description then drops the unread
            // part.
            if (count > 0) {
                // TopEnd pins the dot to the icon's corner, and the offset then moves it 6 dp
                // right and 4 dp up so it overlaps the edge.
                UnreadCount(count, Modifier.align(Alignment.TopEnd).offset(x = 6.dp, y = (-4).dp))
            }
        }
    }
}

/** 未读数小圆点（超过 99 显示 99+）。 */
@Composable
fun UnreadCount(count: Int, modifier: Modifier = Modifier) {
    // The minimum height, the 4 dp side padding and the circle clip give a round dot for one digit
    // and a pill for wider text such as 99+.
    Box(
        modifier.heightIn(min = 16.dp).clip(CircleShape).background(MaterialTheme.colorScheme.error)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Worked cases: 7 shows 7, 99 shows 99, and 100 shows 99+.
        Text(
            if (count > 99) "99+" else count.toString(),
            color = MaterialTheme.colorScheme.onError,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

private fun bellSemantics(count: Int, receiver: SemanticsPropertyReceiver) {
    // For example, a count of 3 reads 消息，3 条未读, and 0 reads 消息.
    receiver.contentDescription = if (count > 0) "消息，$count 条未读" else "消息"
}

/** 消息面板：底部弹出；拖动条按平板缩放显示。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesSheet(state: MessagesUiState, vm: MessagesViewModel) {
    // The drag handle is a fixed composable held by ComposableSingletons$MessagesBadgeKt and is
    // passed unchanged into ModalBottomSheet's dragHandle slot.
    @Suppress("UNCHECKED_CAST")
    val dragHandle = `ComposableSingletons$MessagesBadgeKt`.INSTANCE.`getLambda$665167079$app_storeRelease`()
        as @Composable () -> Unit
    // skipPartiallyExpanded opens the sheet straight to full height. A swipe down or a tap outside
    // calls vm.close, and MessagesBadge then drops the sheet.
    ModalBottomSheet(
        onDismissRequest = vm::close,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = dragHandle,
    ) {
        SheetContentState(state, vm)
    }
}

@Composable
private fun SheetContentState(state: MessagesUiState, vm: MessagesViewModel) {
    // Wires the view model's actions into the stateless content: close and openDetail as method
    // references, and back through a lambda that calls callSheetBack.
    MessagesSheetContent(state, vm::close, { callSheetBack(vm) }, vm::openDetail)
}

/** 面板内容：有详情时显示详情（返回回到列表），否则显示消息列表。 */
@Composable
fun MessagesSheetContent(
    state: MessagesUiState,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onOpen: (String) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val detail = state.detail
    Column(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 24.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (detail != null) {
                TextButton(onClick = onBack) { BackButtonLabel(colors.onSurfaceVariant) }
            } else {
                Text("消息", color = colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
            // The weighted spacer fills the gap, so the close button sits at the row's end
            // whichever left item is shown.
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onClose) { CloseButtonLabel(colors.onSurfaceVariant) }
        }
        // Order matters: a detail wins even when the list is empty, and only without a detail does
        // an empty list show 暂无消息.
        if (detail != null) {
            MessageDetail(detail)
        } else if (state.messages.isEmpty()) {
            Text(
                "暂无消息",
                color = colors.onSurfaceVariant,
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
            )
        } else {
            // Zero spacing lets rows touch; each row draws its own divider below itself.
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(0.dp)) {
                // Keys are message ids, so a row keeps its identity when the list reloads, and
                // LazyColumn rejects two items with the same key. A row is unread while its id is
                // missing from state.read, and tapping it sends that id to onOpen.
                items(state.messages, key = ::messageKey) { m ->
                    MessageRow(m, m.id !in state.read) { onOpen(m.id) }
                }
            }
        }
    }
}

@Composable
private fun RowScope.BackButtonLabel(tint: Color) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
    Spacer(Modifier.width(4.dp))
    Text("返回", color = tint, fontSize = 14.sp)
}

@Composable
private fun RowScope.CloseButtonLabel(tint: Color) {
    Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
    Spacer(Modifier.width(4.dp))
    Text("关闭", color = tint, fontSize = 14.sp)
}

/** 列表中的一条消息：未读有红点；点开看详情。 */
@Composable
fun MessageRow(message: MessagesRepository.AppMessage, unread: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // The 8 dp dot is kept for read rows too, drawn transparent, so titles line up whether
            // or not a row is unread.
            Box(
                Modifier.size(8.dp).clip(CircleShape)
                    .background(if (unread) colors.error else Color.Transparent),
            )
            Spacer(Modifier.width(10.dp))
            // The weight gives the text all the width left after the dot and the date, so long
            // text ends in an ellipsis instead of pushing the date out.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    message.title,
                    color = colors.onBackground,
                    fontSize = 15.sp,
                    fontWeight = if (unread) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A blank body leaves the row with only its title line.
                if (message.body.isNotBlank()) {
                    Text(
                        message.body,
                        color = colors.onSurfaceVariant,
                        fontSize = 13.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The date and its spacer are added together, so a blank date leaves no gap at the
            // end.
            if (message.date.isNotBlank()) {
                Spacer(Modifier.width(10.dp))
                Text(message.date, color = colors.onSurfaceVariant, fontSize = 12.sp)
            }
        }
        HorizontalDivider(color = colors.outlineVariant)
    }
}

/** 消息详情：标题、日期、正文；带链接的消息可“查看详情”。 */
@Composable
fun MessageDetail(message: MessagesRepository.AppMessage) {
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    // Scrolls so a long body stays reachable inside the sheet; the top padding sits inside the
    // scrolled content.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(message.title, color = colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        if (message.date.isNotBlank()) {
            Text(message.date, color = colors.onSurfaceVariant, fontSize = 12.sp)
        }
        Text(message.body, color = colors.onBackground, fontSize = 14.sp, lineHeight = 22.sp)
        val url = message.url
        // A null or blank url shows no button; otherwise the click opens the url captured here.
        if (!url.isNullOrBlank()) {
            // An unchecked cast: Kotlin's checked cast to a function type would ask the Java lambda
            // for its arity, which the composable stand-in cannot tell.
            val label: @Composable RowScope.() -> Unit =
                erased(`ComposableSingletons$MessagesBadgeKt`.INSTANCE.`getLambda$_637351744$app_storeRelease`())
            OutlinedButton(onClick = { openLink(context, url) }, content = label)
        }
    }
}

/** 用浏览器打开消息链接；没有能打开的应用时不做事。 */
private fun openLink(context: Context, url: String) {
    // Any exception from parsing or starting is caught and dropped, so a tap that cannot open
    // gives no feedback. The new-task flag lets the start work from a context that is not an
    // activity.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** 面板的返回：从详情回到列表。 */
fun callSheetBack(vm: MessagesViewModel): Unit? {
    // Called from SheetContentState's back lambda; the list reappears once the view model clears
    // detail.
    vm.back()
    return Unit
}

/** LazyColumn 的 key：消息 id。 */
fun messageKey(message: MessagesRepository.AppMessage): Any = message.id

// Bodies the hubs call by name, with the composer the hub holds.

fun callMessagesBell(count: Int, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { MessagesBell(count, onClick) }

fun callBellSemantics(count: Int, receiver: SemanticsPropertyReceiver): Unit? {
    bellSemantics(count, receiver)
    return Unit
}

fun callMessagesSheetContent(
    state: MessagesUiState,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onOpen: (String) -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { MessagesSheetContent(state, onClose, onBack, onOpen) }

fun callSheetContentState(state: MessagesUiState, vm: MessagesViewModel, composer: Composer, changed: Int): Unit? =
    runBody(composer) { SheetContentState(state, vm) }

/**
 * BackButtonLabel needs a RowScope receiver, which the wrapping Row supplies; its tint is
 * onSurfaceVariant taken from colors.real.
 */
fun callBackButton(colors: w0.f0_2, scope: RowScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { Row { BackButtonLabel(colors.real.onSurfaceVariant) } }

fun callCloseButton(colors: w0.f0_2, scope: RowScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { Row { CloseButtonLabel(colors.real.onSurfaceVariant) } }

fun callMessageRow(
    message: MessagesRepository.AppMessage,
    unread: Boolean,
    onClick: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { MessageRow(message, unread, onClick) }

/**
 * Runs MessageDetail for the message, not a list row, under the supplied composer.
 */
fun messageItemRestart(message: MessagesRepository.AppMessage, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { MessageDetail(message) }

fun callMessageDetailOpenLink(context: Context, url: String): Unit? {
    openLink(context, url)
    return Unit
}

/**
 * Runs UnreadCount with its default modifier, so the dot is neither aligned nor offset as it is in
 * the bell.
 */
@JvmName("j")
fun unreadCountRestart(count: Int, composer: Composer, changed: Int): Unit? =
    runBody(composer) { UnreadCount(count) }

/**
 * T is erased, so this cast checks nothing, and the caller gets the object typed as whatever
 * function type it asks for.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T
