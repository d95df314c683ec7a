/*
 * Draws the lesson catalog screen: a header with a hint and two count tabs, then the rows of the
 * chosen tab, or an empty-state text when that tab has none. LessonListScreen collects the view
 * model's state, calls load when the guest flag changes, and keeps retrying automatically while
 * the catalog is pending or its sync failed, but only while the screen is at least started. A row
 * tap goes to the view model, and dispatchRowAction routes the RowAction it returns to opening a
 * lesson, a short toast, the login wall or the paywall. The small non-composable helpers hold
 * lambda bodies and the row key the composables use.
 */
package com.dorrevo.app.feature.lesson

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.TOUCH_MIN
import kotlinx.coroutines.delay

/**
 * One segment of the two-tab switch: the active tab is filled with the primary color and uses
 * onPrimary text, while an inactive one stays transparent with onSurfaceVariant text.
 */
@Composable
private fun SegTab(
    label: String,
    count: Int,
    active: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Clipping comes before background and clickable, so both the fill and the touch ripple follow
    // the 9 dp rounded shape. Padding comes last, so the tappable area includes the vertical
    // padding.
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(9.dp))
                .background(if (active) MaterialTheme.colorScheme.primary else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        val textColor = if (active) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Text(
                label,
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.width(6.dp))
            // The count reuses the label color at 85% alpha, so it reads as secondary to the label
            // in both the active and inactive styles.
            Text(count.toString(), color = textColor.copy(alpha = 0.85f), fontSize = 11.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
        }
    }
}

/**
 * One catalog row: a day badge, a title with an optional second line and status line, and a
 * trailing marker for locked, done or open.
 */
@Composable
private fun LessonRowItem(
    item: CourseRow,
    onClick: () -> Unit,
) {
    val locked = item.locked
    val en = item.en
    // The title prefers en and falls back to cn when en is blank. For example, en = "A" and cn =
    // "B" gives title "A" with subtitle "B", while a blank en gives title "B" and no subtitle.
    val title = if (en.isBlank()) item.cn else en
    val cn = item.cn
    // The subtitle appears only when both texts are present and differ from the title, so cn is
    // never shown twice.
    val subtitle = if (item.en.isNotBlank() && cn.isNotBlank() && cn != title) cn else null
    // A row counts as available only when it is neither done nor locked. This drives the tertiary
    // badge tint and the status line.
    val available = !item.done && !item.locked

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = TOUCH_MIN)
                .clip(RoundedCornerShape(16.dp))
                .background(if (locked) MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f) else MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .width(42.dp)
                    .heightIn(min = 40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (available) MaterialTheme.colorScheme.tertiary.copy(alpha = 0.16f) else MaterialTheme.colorScheme.surface)
                    .alpha(if (locked) 0.55f else 1f)
                    .padding(vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("DAY", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 8.5.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp, lineHeight = 10.sp)
                // The day is zero-padded to two digits: 7 shows "07", 12 shows "12", and 123 stays
                // "123".
                Text(
                    item.day.toString().padStart(2, '0'),
                    color = if (available) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f).alpha(if (locked) 0.55f else 1f)) {
            // When both texts are blank, the title falls back to "Day N" so the row is never
            // empty.
            Text(if (title.isBlank()) "Day ${item.day}" else title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.sp)
            if (subtitle != null) {
                Spacer(Modifier.height(2.dp))
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp, lineHeight = 14.sp)
            }
            // The status line is shown only when rowStatusText returns a string, which happens for
            // available rows with no lock reason.
            rowStatusText(item.lockReason, available)?.let {
                Spacer(Modifier.height(3.dp))
                Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.75f), fontSize = 10.sp, lineHeight = 12.sp)
            }
        }
        Spacer(Modifier.width(8.dp))
        // Locked is checked before done, so a row that is both shows the lock icon.
        if (locked) {
            Text("🔒", fontSize = 13.sp)
        } else if (item.done) {
            Text("✅", fontSize = 13.sp)
        } else {
            // The chevron is decorative, so it is hidden from accessibility services.
            Box(modifier = Modifier.clearAndSetSemantics { clearRowSemantics(this) }) {
                Text("›", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
            }
        }
    }
}

@Composable
fun CourseListHint(
    text: String,
    guest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
) {
    // Only guests get a clickable hint, and a tap opens the login wall. Signed-in users see plain
    // text.
    Text(
        text,
        modifier = Modifier.fillMaxWidth().let { if (guest) it.clickable { courseHintLoginAction(onNeedsLogin) } else it },
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LessonListScreen(
    guest: Boolean,
    onOpenLesson: (String) -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onPaywall: (String) -> Unit = { ignoreLessonText(it) },
    vm: LessonListViewModel = viewModel(),
) {
    // The State object, not just its value, is passed to the header and empty-state helpers, so
    // they read the latest state at composition time.
    val uiState = vm.state.collectAsStateWithLifecycle()
    val state by uiState
    // Only PENDING and SYNC_FAILED trigger automatic retries. FAILED is left to the tap-to-retry
    // text in emptyRowsContent.
    val pending = state.empty == CatalogEmpty.PENDING || state.empty == CatalogEmpty.SYNC_FAILED
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    var toast by remember { mutableStateOf<String?>(null) }

    // The load reruns whenever the guest flag changes, for example after a guest signs in.
    LaunchedEffect(guest) { vm.load(guest) }
    // Keying on pending cancels the retry loop as soon as the catalog leaves the pending states.
    // repeatOnLifecycle also cancels it when the screen stops and restarts it on every return to
    // STARTED.
    LaunchedEffect(pending) {
        if (pending) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.autoRetryWhilePending()
            }
        }
    }
    // Each new toast value restarts the 2200 ms timer. Setting the same string while it is still
    // shown does not change the state, so the timer is not extended.
    LaunchedEffect(toast) {
        val shown = toast
        if (shown != null) {
            delay(2200)
            toast = null
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            PadContentColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                lessonListContent(uiState, guest, onNeedsLogin, vm, this)
            }

            // Any tab other than LEARNED shows the unlearned rows, including the LOCKED tab set by
            // the second segment.
            val rows = if (state.tab == LessonTab.LEARNED) state.learned else state.unlearned
            // Pull-to-refresh exists only around a non-empty list. An empty tab relies on the
            // tap-to-retry text instead.
            if (rows.isEmpty()) {
                PadContentColumn(modifier = Modifier.padding(horizontal = 16.dp)) { emptyRowsContent(vm, guest, uiState, this) }
            } else {
                // Fades the list out into the background towards its bottom edge.
                val fade =
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.88f to Color.Transparent,
                        1f to MaterialTheme.colorScheme.background,
                    )
                // The refresh spinner follows state.loading. A pull calls load with true as the
                // second argument, the same call the empty-state tap makes.
                PullToRefreshBox(isRefreshing = state.loading, onRefresh = { vm.load(guest, true) }, modifier = Modifier.fillMaxSize()) {
                    LazyColumn(
                        modifier =
                            Modifier.fillMaxSize().drawWithContent {
                                drawContent()
                                // The gradient is drawn after the content, so it covers the rows.
                                // It is transparent down to 88% of the list height, then blends to
                                // the background. On a 500 px list, the fade starts at 440 px.
                                drawRect(fade)
                            },
                        verticalArrangement = Arrangement.spacedBy(9.dp),
                    ) {
                        // Rows are keyed by day, so day must be unique within the shown list,
                        // because lazy lists reject duplicate keys.
                        items(rows, key = { rowDayKey(it) }) { row ->
                            PadContentColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                                LessonRowItem(row) {
                                    // The view model decides what a tap means. The toast callback
                                    // writes the local toast state, which the timer above clears.
                                    dispatchRowAction(vm.onRowClick(row), onOpenLesson, { toast = it }, onNeedsLogin, onPaywall)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The toast is placed after the column inside the same Box, so it draws on top of the
        // list, 40 dp above the bottom edge.
        toast?.let {
            Text(
                it,
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color.Black.copy(alpha = 0.78f))
                        .padding(horizontal = 18.dp, vertical = 11.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** The list header: title, hint, and the learned / unlearned tabs. */
@Composable
internal fun lessonListContent(
    uiState: androidx.compose.runtime.State<LessonListUiState>,
    guest: Boolean,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    vm: LessonListViewModel,
    scope: androidx.compose.foundation.layout.ColumnScope,
): Any {
    val state by uiState
                Spacer(Modifier.height(12.dp))
                Text("生活口语", modifier = Modifier.fillMaxWidth(), fontSize = 17.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                state.hint?.let {
                    Spacer(Modifier.height(6.dp))
                    CourseListHint(it, guest, onNeedsLogin)
                }
                Spacer(Modifier.height(10.dp))
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .padding(4.dp),
                ) {
                    // The counts come from both lists, so each tab shows its size even while the
                    // other tab is selected.
                    SegTab(
                        "已学",
                        state.learned.size,
                        state.tab == LessonTab.LEARNED,
                        Modifier.weight(1f),
                    ) { vm.setTab(LessonTab.LEARNED) }
                    // This tab is marked active only when the state's tab is LOCKED, and tapping
                    // it sets LOCKED.
                    SegTab(
                        "未学",
                        state.unlearned.size,
                        state.tab == LessonTab.LOCKED,
                        Modifier.weight(1f),
                    ) { vm.setTab(LessonTab.LOCKED) }
                }
                Spacer(Modifier.height(10.dp))
    return Unit
}

/**
 * Maps each RowAction variant to exactly one callback. GuestGate carries no reason of its own and
 * always uses TuLoginWallReason.LESSON.
 */
fun dispatchRowAction(
    a: RowAction,
    onOpenLesson: (String) -> Unit,
    onToast: (String) -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onPaywall: (String) -> Unit,
) {
    when (a) {
        is RowAction.Open -> onOpenLesson(a.lessonId)
        is RowAction.Toast -> onToast(a.text)
        is RowAction.GuestGate -> onNeedsLogin(TuLoginWallReason.LESSON)
        is RowAction.Paywall -> onPaywall(a.lessonId)
    }
}

fun rowStatusText(
    reason: LockReason?,
    available: Boolean,
): String? {
    // A status text is returned only for an available row without a lock reason. Every other case
    // returns null, so no status line is drawn.
    if (reason == null && available) {
        return "可学习"
    }
    return null
}

/** The empty tab: a spinner while the catalog loads, else the (tap-to-retry) empty text. */
@Composable
internal fun emptyRowsContent(
    vm: LessonListViewModel,
    guest: Boolean,
    uiState: androidx.compose.runtime.State<LessonListUiState>,
    scope: androidx.compose.foundation.layout.ColumnScope,
) {
    val state by uiState
                    // The spinner shows only while loading with no rows at all. Otherwise the
                    // empty text for the current state is shown.
                    if (state.loading && state.rows.isEmpty()) {
                        CircularProgressIndicator()
                    } else {
                        // FAILED, PENDING and SYNC_FAILED make the text tappable for a forced
                        // reload. Any other empty state is static.
                        val retryable =
                            state.empty == CatalogEmpty.FAILED ||
                                state.empty == CatalogEmpty.PENDING ||
                                state.empty == CatalogEmpty.SYNC_FAILED
                        Text(
                            state.empty.text(state.tab == LessonTab.LEARNED),
                            modifier = Modifier.fillMaxWidth().padding(top = 40.dp).clickable(enabled = retryable) { vm.load(guest, true) },
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
}

/** The recompose step of [CourseListHint]. */
@Composable
internal fun lessonSearchField(text: String, onNeedsLogin: (TuLoginWallReason) -> Unit, guest: Boolean, changed: Int): Any {
    // Passes the arguments through in CourseListHint's parameter order and returns Unit.
    CourseListHint(text, guest, onNeedsLogin)
    return Unit
}

/** The recompose step of [LessonListScreen]. */
@Composable
internal fun lessonListScreenWithArgs(
    guest: Boolean,
    onOpenLesson: (String) -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onPaywall: (String) -> Unit,
    vm: LessonListViewModel,
    changed: Int,
    defaults: Int,
): Any {
    // Forwards every argument to LessonListScreen with an explicit view model, so the default
    // viewModel() lookup is not used here.
    LessonListScreen(guest, onOpenLesson, onNeedsLogin, onPaywall, vm)
    return Unit
}

/** The guest hint's click: opens the login wall for lessons. */
internal fun courseHintLoginAction(onNeedsLogin: (TuLoginWallReason) -> Unit): Any {
    // Always uses the LESSON reason, the same one a GuestGate row action uses.
    onNeedsLogin(TuLoginWallReason.LESSON)
    return Unit
}

/** The decorative chevron's semantics: none. */
internal fun clearRowSemantics(receiver: SemanticsPropertyReceiver): Any = Unit

/** A row's list key: its day. */
internal fun rowDayKey(row: CourseRow): Any = row.day

/** The default paywall callback: the lesson id is not used. */
internal fun ignoreLessonText(lessonId: String): Any = Unit
