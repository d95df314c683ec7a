/*
 * Draws the study-record screen and a full-screen make-up page that can cover it. ProgressScreen
 * collects ProgressViewModel's state, starts one load, and passes the state holder and a saveable
 * open flag to the record column built by `a`. The make-up entry card sets that flag. While the
 * flag is true and the state has make-up data, MakeupPage is composed after the column, so it
 * draws on top; its back action clears the flag. A missed day's button sends the day string
 * through onMakeUp to model.makeUp.
 */
package com.dorrevo.app.feature.progress

import android.content.Context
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.profile.rememberVocabCount
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmSubPageHeader
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ProgressScreen(
    onBack: () -> Unit,
    onOpenVocab: (() -> Unit)? = null,
    model: ProgressViewModel = hiltViewModel(),
) {
    // The holder is kept, not only delegated, so `a` can read the same State inside its own
    // composable scope.
    val stateHolder = model.state.collectAsStateWithLifecycle()
    val state by stateHolder
    // The Unit key makes load run when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { model.load() }
    // rememberSaveable keeps the open flag across configuration changes, so the make-up page stays
    // open after a rotation.
    val showMakeupState = rememberSaveable { newMakeupSheetState() }
    var showMakeup by showMakeupState
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        PadContentColumn(Modifier.padding(16.dp, 8.dp)) {
            TmSubPageHeader("学习记录", onBack)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            PadContentColumn(
                Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                Arrangement.spacedBy(12.dp),
            ) { a(model, onOpenVocab, stateHolder, showMakeupState, this) }
        }
    }
    // Both the flag and non-null make-up data are needed. If makeup turns null while the flag is
    // true, nothing is drawn, but the flag stays set and the page returns once makeup is back.
    if (showMakeup) {
        state.makeup?.let { mk ->
            MakeupPage(
                state = mk,
                making = state.makingUp,
                loading = state.loading,
                onMakeUp = { date -> model.makeUp(date) },
                onBack = { showMakeup = false },
            )
        }
    }
}

/** The record column: spinner, error with retry, or the vocab, study time, assessment, make-up and
 * recordings cards; then the toast line. */
@Composable
internal fun a(
    model: ProgressViewModel,
    onOpenVocab: (() -> Unit)?,
    stateHolder: State<ProgressUiState>,
    showMakeupState: MutableState<Boolean>,
    scope: ColumnScope,
): Any {
    val state by stateHolder
    var showMakeup by showMakeupState
                when {
                    // The spinner replaces the cards only before any stats exist; a reload with
                    // stats already shown keeps the cards on screen.
                    state.loading && state.stats == null -> CircularProgressIndicator()
                    // An error takes over the column only when there are no stats; with stats
                    // present it falls through to the cards, and the branch condition has already
                    // made error non-null.
                    state.error != null && state.stats == null -> {
                        Text(state.error!!, color = MaterialTheme.colorScheme.error)
                        TextButton(onClick = { model.load() }) { Text("重试") }
                    }
                    else -> {
                        // The vocab card appears only when the caller passes a navigation
                        // callback.
                        onOpenVocab?.let { VocabEntryCard(it) }
                        StudyTimeChartCard(state.secondsByDate)
                        val context: Context = LocalContext.current
                        // Unkeyed remember reads the slots once for as long as this branch stays
                        // composed, using the server day at that moment, so a day change is not
                        // picked up until the branch is recreated.
                        val slots = remember {
                            AssessScoreLog.recentDaySlots(context, today = ServerDay.today())
                        }
                        val hasData = remember { AssessScoreLog.hasAnyScore(context) }
                        // Keyed on slots, which never changes after the first read, so the delta
                        // is also computed just once.
                        val delta = remember(slots) { AssessScoreLog.latestDelta(context) }
                        AssessScoreChartCard(slots, hasData, delta)
                        state.makeup?.let { mk ->
                            MakeupEntryCard(makeup = mk, onClick = { showMakeup = true })
                        }
                        RecentRecordingsCard()
                    }
                }
                // The toast row sits below whichever branch is showing, even the spinner or the
                // error.
                state.toast?.let { msg ->
                    HorizontalDivider()
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(msg, style = MaterialTheme.typography.bodyMedium)
                        TextButton(onClick = model::consumeToast) { Text("知道了") }
                    }
                }
    return Unit
}

@Composable
private fun VocabEntryCard(onOpenVocab: () -> Unit) {
    // Fetches the word count with rememberVocabCount and hands it, with the callback, to the
    // vocabulary feature's card of the same name.
    com.dorrevo.app.feature.vocabulary.VocabEntryCard(rememberVocabCount(), onOpenVocab)
}

@Composable
private fun MakeupEntryCard(makeup: MakeupState, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val missedCount = makeup.missedDays.size
    // With no missed days a fixed text is shown; otherwise MakeupPrompts builds the description
    // from the whole make-up state.
    val desc = if (missedCount == 0) "没有漏卡 \uD83D\uDC4F" else MakeupPrompts.INSTANCE.rowDescription(makeup)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CardDefaults.shape)
            .clickable(role = Role.Button, onClick = onClick),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("\uD83D\uDCC5", fontSize = 15.sp)
            Spacer(Modifier.width(10.dp))
            // weight(1f) lets the text column take all the width left between the icon and the
            // chevron.
            Column(Modifier.weight(1f)) { h(colors, desc, makeup, this) }
            Spacer(Modifier.width(8.dp))
            Text("›", color = colors.onSurfaceVariant, fontSize = 16.sp)
        }
    }
}

/** The make-up card's text column: title, description and, while locked, the unlock bar. */
@Composable
internal fun h(colors: ColorScheme, desc: String, makeup: MakeupState, scope: ColumnScope): Any {
    val missedCount = makeup.missedDays.size
                Text("补卡", color = colors.onSurface, fontSize = 14.5.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(4.dp))
                Text(desc, color = colors.onSurfaceVariant, fontSize = 12.sp)
                // The unlock bar is drawn only while make-up is still locked and there is at least
                // one missed day to use it on.
                if (!makeup.unlocked && missedCount != 0) {
                    Spacer(Modifier.height(6.dp))
                    // Unlock progress bar
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(colors.onSurfaceVariant.copy(alpha = 0.15f))
                    ) {
                        // The inner bar's width is the fraction from unlockProgress over the
                        // 15%-tinted track, so 0.5 fills half the track with the primary color.
                        Box(
                            Modifier
                                .fillMaxWidth(MakeupPrompts.INSTANCE.unlockProgress(makeup))
                                .height(4.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(colors.primary)
                        )
                    }
                }
    return Unit
}

/** The recompose step of [VocabEntryCard]. */
@JvmName("e")
@Composable
internal fun vocabEntryCardRestart(onOpenVocab: () -> Unit, changed: Int): Any {
    // The changed flags are not read; it just composes VocabEntryCard again with the same
    // callback.
    VocabEntryCard(onOpenVocab)
    return Unit
}

@Composable
private fun MakeupPage(
    state: MakeupState,
    making: String?,
    loading: Boolean,
    onMakeUp: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Given the same onBack that the header uses, which in ProgressScreen clears the open flag.
    TmPredictiveBack(onBack = onBack)
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        PadContentColumn(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
            makeupPageContent(onBack, state, making, loading, onMakeUp, this)
        }
    }
}

@Composable
internal fun MakeupSection(
    state: MakeupState,
    making: String?,
    loading: Boolean,
    onMakeUp: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("\uD83D\uDCC5 补卡", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.weight(1f))
            Text(
                "本月还剩 ${state.quotaLeft} 次",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // A non-null blocked reason wins over the unlock countdown and also disables every day
        // button below.
        val blocked = CalendarLayout.INSTANCE.makeupBlockedReason(state)
        // Passes the seconds still needed to unlock, which is zero or negative once today's study
        // time reaches the threshold.
        val left = StudyTimeMinutes.INSTANCE.remainingCeil(state.unlockSeconds - state.todaySeconds)
        // With no block, a positive left asks for that many more minutes; zero or less shows the
        // unlocked prompt.
        val reason = blocked ?: if (left > 0L) "今天再学 $left 分钟解锁" else "今天已解锁，选一天补上"
        Text(reason, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        when {
            state.missedDays.isEmpty() -> Text("没有漏卡 \uD83D\uDC4F", style = MaterialTheme.typography.bodySmall)
            else -> {
                // Only the first ten missed days get rows. For example, 14 missed days give 10
                // rows and hidden = 4, which triggers the footer line.
                val shown = state.missedDays.take(10)
                val hidden = state.missedDays.size - shown.size
                shown.forEach { day ->
                    HorizontalDivider()
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(CalendarLayout.INSTANCE.makeupRowLabel(day), style = MaterialTheme.typography.bodyMedium)
                        // makingThis only swaps this row's label to the in-progress text; it does
                        // not affect whether the button is enabled.
                        val makingThis = making == day
                        // While any day is being made up, or a load is running, all buttons are
                        // disabled, so only one request can be started from this list at a time.
                        val canMakeUp = blocked == null && making == null && !loading
                        Text(
                            if (makingThis) "补卡中…" else "补卡",
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .clickable(enabled = canMakeUp) { onMakeupDayClick(onMakeUp, day) }
                                .padding(horizontal = 15.dp, vertical = 6.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = if (canMakeUp) 1f else 0.4f),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
                if (hidden > 0) {
                    Text(
                        "只显示最近 10 天，另有 $hidden 天可补",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** A missed day's 补卡 button: asks to make that day up. */
internal fun onMakeupDayClick(onMakeUp: (String) -> Unit, day: String): Any {
                                    // Forwards the row's day string unchanged; ProgressScreen
                                    // routes it to model.makeUp.
                                    onMakeUp(day)
    return Unit
}

/** The makeup page's column: header and the makeup section. */
@Composable
internal fun makeupPageContent(
    onBack: () -> Unit,
    state: MakeupState,
    making: String?,
    loading: Boolean,
    onMakeUp: (String) -> Unit,
    scope: ColumnScope,
): Any {
            // The header's back action is the page's onBack, the same one MakeupPage gives to
            // TmPredictiveBack.
            TmSubPageHeader("补卡", onBack)
            MakeupSection(
                state = state,
                making = making,
                loading = loading,
                onMakeUp = onMakeUp,
            )
    return Unit
}

/** The makeup page's shown flag, first closed. */
internal fun newMakeupSheetState(): MutableState<Boolean> = mutableStateOf(false)

/** The makeup page's back: closes the page. */
internal fun progressFirstStateLambda(showMakeup: MutableState<Boolean>): Any {
    // Clears the shared flag, which removes MakeupPage on the next recomposition.
    showMakeup.value = false
    return Unit
}

/** The makeup entry card's click: opens the makeup page. */
internal fun progressSecondStateLambda(showMakeup: MutableState<Boolean>): Any {
    // Sets the shared flag; the page shows only if the state also has make-up data.
    showMakeup.value = true
    return Unit
}
