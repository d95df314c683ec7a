/*
 * Hosts the playlist-mode player screen. It first waits for the entitlement gate, then collects
 * state from three view models and a shared subtitle store, and passes that state and a set of
 * callbacks into PlaylistPlayerScreen. Keyed effects handle the rest: a one-time auto-start on
 * entry, reloading sentence text whenever the playing lesson, variant or audio URL changes, and a
 * sleep-timer countdown that pauses playback when it runs out. Word lookups hand the text view
 * model a pause callback and a resume callback, which forward to pauseNow and resumeAfterClip. One
 * sheet state value picks the single modal sheet shown at a time.
 */
package com.dorrevo.app.feature.playlist

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorrevo.app.core.store.SubtitleStore
import com.dorrevo.app.feature.entitlement.GatePendingScreen
import com.dorrevo.app.feature.entitlement.GateState
import com.dorrevo.app.feature.entitlement.rememberEntitlementGate
import com.dorrevo.app.feature.intensive.IntensivePrefs
import com.dorrevo.app.feature.intensive.WordCardSheet
import com.dorrevo.app.feature.lesson.LessonTitles
import com.dorrevo.app.ui.PadScaledWindow
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.currentWindowScale
import com.dorrevo.app.ui.layoutDp
import com.dorrevo.app.ui.padSheetMaxWidth
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Shows a short toast whenever text changes to a non-null value, then calls onShown so the caller
 * can clear the notice. The effect is keyed on the text, so the same text set twice without being
 * cleared in between does not show again. A null text shows nothing.
 */
@Composable
fun NoticeToast(text: String?, onShown: () -> Unit) {
    val ctx = LocalContext.current
    LaunchedEffect(text) {
        if (text != null) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
            onShown()
        }
    }
}

/** 播放列表底部面板：内容高度取窗口高度的 74%。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlaylistBottomSheet(guest: Boolean, onCollapse: () -> Unit) {
    val sheetMax = padSheetMaxWidth()
    // skipPartiallyExpanded opens the sheet straight to full height. A swipe-down or scrim tap
    // calls onCollapse, which the host uses only to set its sheet state back to None.
    ModalBottomSheet(
        onDismissRequest = onCollapse,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        sheetMaxWidth = sheetMax,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) { playlistBottomSheetContent(guest, onCollapse, this) }
}

/** The sheet content of [PlaylistBottomSheet]. */
@Composable
internal fun playlistBottomSheetContent(guest: Boolean, onCollapse: () -> Unit, scope: ColumnScope) {
        PadScaledWindow { playlistSheetContent(onCollapse, guest) }
}

/** The scaled window content of [PlaylistBottomSheet]: the playlist home at 74% height. */
@Composable
internal fun playlistSheetContent(onCollapse: () -> Unit, guest: Boolean) {
            val screenH = LocalConfiguration.current.screenHeightDp
            // The height is whatever layoutDp returns, scaled by 0.74. For example, a layoutDp
            // result of 800 gives a list height of 592 dp.
            val playerHeight = layoutDp(screenH, currentWindowScale()) * 0.74f
            PlaylistHomeHost(guest, onCollapse, Modifier.height(playerHeight))
}

/**
 * 播放列表模式的播放器入口：句子、倍速、定时、列表面板与查词卡。
 *
 * @param startLessonId 进来即单课循环播放的课；null 则不处理。
 */
@Composable
fun PlaylistPlayerHost(
    guest: Boolean,
    startLessonId: String? = null,
    onCollapse: () -> Unit,
    playVm: PlaylistViewModel = hiltViewModel(),
    homeVm: PlaylistHomeViewModel = hiltViewModel(),
    textVm: PlaylistPlayerViewModel = hiltViewModel(),
) {
    // Holds the modal sheet that is open. It uses remember rather than rememberSaveable, unlike
    // timerEndsAt below.
    var sheet by remember { mutableStateOf(PlayerSheet.None) }
    val ctx = LocalContext.current

    // 返回键：离开播放器与列表后收起。
    TmPredictiveBack { leaveAndCollapse(textVm, playVm, onCollapse) }

    val gate = rememberEntitlementGate(guest)
    // While the gate is Pending, only the pending screen is composed, and the early return skips
    // every effect below. The pending screen's exit leaves the playlist before collapsing.
    if (gate == GateState.Pending) {
        GatePendingScreen {
            playVm.leavePlaylist()
            onCollapse()
        }
        return
    }
    // A Blocked gate still renders the player. Because blocked is a key of the load effect, moving
    // into or out of Blocked reloads both view models.
    val blocked = gate == GateState.Blocked

    val home by playVm.state.collectAsState()
    val playback by playVm.playback.collectAsState()
    val browse by homeVm.state.collectAsState()
    val player by textVm.state.collectAsState()
    val subtitlesOn by (SubtitleStore.INSTANCE.visible as StateFlow<Boolean>).collectAsState()

    LaunchedEffect(guest, blocked) { playVm.load(guest); homeVm.load(guest) }
    // 跟排序联动重排平铺列表
    val sort = browse.sort
    // Also runs once on first composition, because LaunchedEffect starts with its initial key.
    LaunchedEffect(sort) { playVm.resortEntries() }

    // 回到前台时重新绑定播放。
    val lifecycleOwner = LocalLifecycleOwner.current
    // A newly added lifecycle observer is brought up to the current state, so playbackBind also
    // runs at once if the owner is already started. The observer is removed on dispose or when the
    // lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_START) playVm.playbackBind()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // 带入的课直接单课循环播放，只消费一次。
    LaunchedEffect(startLessonId, home.entries) {
        // Keyed on home.entries, so a playSingleLoop that returns false is tried again when the
        // entries change. Once it succeeds, both flags on the view model are set, so this runs
        // only once and the entry auto-play below is skipped.
        val id = startLessonId ?: return@LaunchedEffect
        if (playVm.startLoopConsumed) return@LaunchedEffect
        if (playVm.playSingleLoop(id)) {
            playVm.startLoopConsumed = true
            playVm.entryAutoStarted = true
        }
    }

    // 进页后按首页选择、当前播放与列表状态决定是否自动播放。
    LaunchedEffect(
        browse.entryEpoch, browse.entryResolved, browse.entryLessonId,
        home.entries, home.loading, home.error,
    ) {
        // The flag is checked both before and after the suspend. While first { connected } is
        // waiting, the single-loop effect may have set the flag. Any change to a key cancels the
        // wait and starts the decision again.
        if (playVm.entryAutoStarted) return@LaunchedEffect
        val pbNow = playVm.playback.first { it.connected }
        if (playVm.entryAutoStarted) return@LaunchedEffect
        val dropKickedQueue = playVm.dropKickedQueue()
        // Wait and Drop leave entryAutoStarted unset, so a later change to a key can run the
        // decision again. Adopt marks the entry as handled without touching playback. Resume and
        // Play both mark it handled before acting. Play starts the chosen lesson at the resume
        // position saved for its id.
        when (val play = EntryAutoPlayKt.decideEntryAutoPlay(
            homeVm.state.value, pbNow, playVm.state.value.entries,
            playVm.poolStatus(), dropKickedQueue,
        )) {
            is EntryAutoPlay.Wait -> Unit
            is EntryAutoPlay.Adopt -> playVm.entryAutoStarted = true
            is EntryAutoPlay.Resume -> { playVm.entryAutoStarted = true; playVm.resumeQueue() }
            is EntryAutoPlay.Drop -> playVm.dropQueue()
            is EntryAutoPlay.Play -> {
                playVm.entryAutoStarted = true
                playVm.play(play.lesson, playVm.resumePositionFor(play.lesson.id), reason = "进页自动播")
            }
        }
    }

    // 当前播放条目对应的课与版本；当前条目不带版本时回落列表版本。
    val rawId = playback.currentId?.let { with(PlaylistLesson.Companion) { rawId(it) } }
    // current is null when nothing is playing or when the playing id is not in the loaded entries.
    // Title and subtitle then fall back to null and empty.
    val current = rawId?.let { raw -> home.entries.firstOrNull { it.id == raw } }
    // The list's variant is used both when currentId is null and when variantOf yields null for
    // it.
    val playingVariant = playback.currentId?.let { with(PlaylistLesson.Companion) { variantOf(it) } } ?: home.variant
    val playingUrl = playback.currentUrl
    // 课 id / 版本 / 音源 URL 任一变化都重加载文本。
    LaunchedEffect(rawId, playingVariant, playingUrl) {
        // Called with a null rawId when nothing is playing. Relaunching cancels a load still
        // running for the previous key.
        textVm.load(rawId, playingVariant, playingUrl)
    }

    // 标题表按课 id 查中英标题；未命中时用课本身的标题。
    var ttMap by remember { mutableStateOf(LessonTitles.peek(ctx)) }
    // ttMap starts from the cached table so titles show immediately. It is replaced after a single
    // refresh per composition of this host.
    LaunchedEffect(Unit) { LessonTitles.refresh(ctx); ttMap = LessonTitles.peek(ctx) }
    val hit = rawId?.let { ttMap[it] }

    // 睡前定时关闭
    var timerEndsAt by rememberSaveable { mutableLongStateOf(0L) }
    var timerLeft by remember { mutableLongStateOf(0L) }
    LaunchedEffect(timerEndsAt) {
        if (timerEndsAt <= 0L) {
            timerLeft = 0L
            return@LaunchedEffect
        }
        // Ticks once a second. Picking 15 minutes sets the end to now + 900,000 ms, and one second
        // later timerLeft is about 899,000, shown as "14:59".
        while (true) {
            val left = timerEndsAt - System.currentTimeMillis()
            timerLeft = left
            if (left <= 0L) {
                // Clearing the end time changes the effect's key, and the relaunched effect then
                // zeroes timerLeft. Playback is paused only if it is playing; otherwise an ongoing
                // announcement is stopped.
                timerEndsAt = 0L
                val pb = playVm.playback.value
                if (pb.playing) playVm.togglePlayPause() else if (pb.announcing) playVm.stopAnnounce()
                return@LaunchedEffect
            }
            delay(1000)
        }
    }
    val title = current?.dayNumber
    // The Chinese part of the title-table entry is used when it is non-blank. Otherwise the
    // lesson's own title is used, or an empty string when no lesson matches.
    val subtitle = hit?.t?.let(LessonTitles::cnOnly)?.takeIf { !it.isNullOrBlank() } ?: current?.title.orEmpty()
    val englishSubtitle = hit?.te.orEmpty()

    val sentences = player.sentences
    // Recomputed from the sentence start times on every position update, which drives the
    // highlighted sentence.
    val currentIndex = PlaylistPlayerViewModel.currentIndex(player.starts, playback.positionMs)
    val isAnnouncing = playback.announcing

    // Sentence starts are in seconds. ceil keeps the seek at or after the start, so 3.2004 s seeks
    // to 3201 ms. The variant callback toggles only when a different variant is picked. The play
    // button counts an announcement as playing, and tapping it stops the announcement before
    // toggling playback. The timer label shows "m:ss" while a timer is running and "定时" otherwise.
    PlaylistPlayerScreen(
        title,
        subtitle,
        englishSubtitle,
        sentences,
        currentIndex,
        isAnnouncing,
        player.starts,
        // 点句：跳到该句起点
        { i -> player.starts.getOrNull(i)?.let { playVm.seekTo(ceil(it * 1000).toLong()) } },
        // 点词：查词，期间暂停原声
        { word, s -> openWordInSentence(textVm, playVm, word, s) },
        subtitlesOn,
        { SubtitleStore.INSTANCE.set(ctx, !subtitlesOn) },
        playingVariant,
        { v -> if (v != playingVariant) playVm.toggleVariant() },
        playback.positionMs,
        playback.durationMs,
        playVm::seekTo,
        playback.playing || playback.announcing,
        { if (playback.announcing) playVm.stopAnnounce() else playVm.togglePlayPause() },
        playVm::previous,
        playVm::next,
        home.loopMode,
        playVm::toggleLoopMode,
        home.rate,
        { sheet = PlayerSheet.Rate },
        if (timerLeft > 0L) fmtLeft(timerLeft) else "定时",
        { sheet = PlayerSheet.Timer },
        { sheet = PlayerSheet.Playlist },
        { leavePlayerAndPlaylist(textVm, playVm, onCollapse) },
    )

    // 查词卡；游客不传切换回调。
    player.wordCard?.let { card ->
        WordCardSheet(
            card,
            { speakSelectedWord(textVm, playVm) },
            if (guest) null else {
                { toggleWordSelection(textVm, playVm) }
            },
            { closeWordCard(textVm, playVm) },
        )
    }
    // Each toast's onShown clears its own notice, so the next notice shows even if it has the same
    // text.
    NoticeToast(player.notice) { textVm.dismissNotice() }
    NoticeToast(home.notice) { playVm.clearNotice() }

    when (sheet) {
        PlayerSheet.None -> Unit
        PlayerSheet.Rate -> RateSheet(home.rate, onPick = { playVm.setRate(it) }, onDismiss = { sheet = PlayerSheet.None })
        // minutes * 60000L is computed as a Long, so 90 gives 5,400,000 ms. Zero or less turns the
        // timer off.
        PlayerSheet.Timer -> TimerSheet(timerLeft, onPick = { minutes ->
            timerEndsAt = if (minutes <= 0) 0L else System.currentTimeMillis() + minutes * 60000L
            sheet = PlayerSheet.None
        }, onDismiss = { sheet = PlayerSheet.None })
        // Here onCollapse only closes this sheet and does not leave the player.
        PlayerSheet.Playlist -> PlaylistBottomSheet(guest = guest, onCollapse = { sheet = PlayerSheet.None })
    }
}

private fun fmtLeft(ms: Long): String {
    // Integer division floors to whole seconds, and negatives clamp to 0. For example, 61,500 ms
    // gives "1:01" and 90 minutes gives "90:00", because the minutes are not capped at 59.
    val t = (ms / 1000).coerceAtLeast(0)
    return "%d:%02d".format(t / 60, t % 60)
}

/** 倍速刻度尺：点或横拖到最近的档位即选中，当前档位高亮并在下方标出指针。 */
@Composable
private fun RateRulerBar(scale: Float, onPick: (Float) -> Unit) {
    val steps = IntensivePrefs.INSTANCE.getSTEPS()
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    val accent = MaterialTheme.colorScheme.primary
    // Starts at 1 until the first measure, so the division in pickAt has a non-zero width before
    // layout.
    val widthPxState = remember { mutableStateOf(1f) }
    var widthPx by widthPxState
    fun pickAt(x: Float) {
        val ratio = (x / widthPx).coerceIn(0f, 1f)
        // The x position maps to the nearest step index. With 7 steps, a touch at 40% of the width
        // gives 0.4 × 6 = 2.4, which rounds to index 2. Every drag move calls onPick, even when it
        // repeats the same step.
        val idx = Math.round(ratio * (steps.size - 1)).coerceIn(0, steps.lastIndex)
        onPick(steps[idx])
    }
    Canvas(
        Modifier
            .fillMaxWidth()
            .height(64.dp)
            .onSizeChanged { rulerSizeChanged(widthPxState, it) }
            .pointerInput(Unit) { detectHorizontalDragGestures { change, _ -> pickAt(change.position.x) } }
            .pointerInput(Unit) { detectTapGestures { pickAt(it.x) } },
    ) {
        // Steps are evenly spaced, with the first at x = 0 and the last at the full width.
        val gap = size.width / (steps.size - 1)
        steps.forEachIndexed { i, v ->
            val x = i * gap
            // 0.5× 的整数倍画长刻度
            val major = (10 * v).toInt() % 5 == 0
            val h = size.height * (if (major) 0.42f else 0.26f)
            // Ticks rise from a baseline at 55% of the height. A step counts as the current rate
            // when it is within 0.001 of scale.
            drawLine(
                color = if (abs(v - scale) < 0.001f) accent else muted.copy(alpha = 0.5f),
                start = Offset(x, size.height * 0.55f - h),
                end = Offset(x, size.height * 0.55f),
                strokeWidth = if (major) 3f else 2f,
            )
        }
        val selected = steps.indexOfFirst { abs(it - scale) < 0.001f }
        // A rate that matches no step puts the pointer under the first step.
        val cx = gap * (if (selected >= 0) selected else 0)
        // An upward triangle, 24 px wide, with its tip at 60% of the height and its base at 78%.
        val marker = Path().apply {
            moveTo(cx, size.height * 0.6f)
            lineTo(cx - 12f, size.height * 0.78f)
            lineTo(cx + 12f, size.height * 0.78f)
            close()
        }
        drawPath(marker, accent)
    }
}

/** 倍速面板：标题 + 当前倍速 + 刻度尺，选中即生效。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RateSheet(scale: Float, onPick: (Float) -> Unit, onDismiss: () -> Unit) {
    // Picking a rate calls onPick and leaves the sheet open. Only a dismiss closes it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetMaxWidth = padSheetMaxWidth(),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        PadScaledWindow {
            Column(
                Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 28.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("倍速", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                Text(
                    fmtRate(scale),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Medium,
                )
                RateRulerBar(scale, onPick)
            }
        }
    }
}

/** 定时关闭面板：选分钟数开始计时，传 0 关闭定时。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimerSheet(left: Long, onPick: (Int) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetMaxWidth = padSheetMaxWidth(),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) { timerSheetContent(left, onPick, this) }
}

/** The sheet content of [TimerSheet]: the remaining time and the minute choices. */
@Composable
internal fun timerSheetContent(left: Long, onPick: (Int) -> Unit, scope: ColumnScope) {
        PadScaledWindow {
            Column(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 28.dp)) {
                // The remaining time is shown only while a timer is running.
                Text(
                    if (left > 0) "定时 · 还剩 ${fmtLeft(left)}" else "定时关闭",
                    color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Medium,
                )
                Text(
                    "到点自动暂停。",
                    modifier = Modifier.padding(top = 4.dp, bottom = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
                )
                // Each row passes its minute count up. The host turns it into an end time and
                // closes the sheet.
                for (mins in listOf(15, 30, 45, 60, 90)) {
                    Text(
                        "$mins 分钟",
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable { selectTimer(onPick, mins) }
                            .padding(horizontal = 8.dp, vertical = 12.dp),
                        color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp,
                    )
                }
                // Shown only while a timer is running. It passes 0, which the host treats as off.
                if (left > 0) {
                    Text(
                        "关闭定时",
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable { cancelTimer(onPick) }
                            .padding(horizontal = 8.dp, vertical = 12.dp),
                        color = MaterialTheme.colorScheme.error, fontSize = 15.sp,
                    )
                }
            }
        }
}

/** The ruler's measured width; never below 1, so `pickAt` never divides by zero. */
@JvmName("R")
internal fun rulerSizeChanged(widthPx: MutableState<Float>, size: IntSize): Any {
    widthPx.value = size.width.toFloat().coerceAtLeast(1f)
    return Unit
}

/** A minute choice in the timer sheet. */
internal fun selectTimer(onPick: (Int) -> Unit, mins: Int): Any {
    onPick(mins)
    return Unit
}

/** The timer sheet's "关闭定时": 0 turns the timer off. */
internal fun cancelTimer(onPick: (Int) -> Unit): Any {
    onPick(0)
    return Unit
}

/** The recompose step of [NoticeToast]. */
@JvmName("l")
@Composable
internal fun noticeToastRestart(text: String?, onShown: () -> Unit, changed: Int): Any {
    NoticeToast(text, onShown)
    return Unit
}

/** The recompose step of [RateRulerBar]. */
@Composable
internal fun playerSliderRestart(scale: Float, onPick: (Float) -> Unit, changed: Int): Any {
    RateRulerBar(scale, onPick)
    return Unit
}

// Named bodies of the host's callbacks (the Java lambda hubs in app.ui.callbacks call them).
internal fun leaveAndCollapse(textVm: PlaylistPlayerViewModel, playVm: PlaylistViewModel, onCollapse: () -> Unit) {
    // The text view model leaves first and is given a callback that resumes the main track. After
    // that the playlist is left and the host collapses. This path backs the system back gesture.
    textVm.leavePlayer { resumeAfterLeavePlayer(playVm) }
    playVm.leavePlaylist()
    onCollapse()
}

/**
 * Takes the same three steps as leaveAndCollapse and serves the screen's own close action.
 */
internal fun leavePlayerAndPlaylist(textVm: PlaylistPlayerViewModel, playVm: PlaylistViewModel, onCollapse: () -> Unit) {
    textVm.leavePlayer { resumeAfterLeave(playVm) }
    playVm.leavePlaylist()
    onCollapse()
}

internal fun speakSelectedWord(textVm: PlaylistPlayerViewModel, playVm: PlaylistViewModel) {
    // Passes whether the main track is audible, plus callbacks that pause it before speaking and
    // resume it afterwards.
    textVm.speakWord(playVm.mainTrackAudible(), { pauseForWord(playVm) }, { resumePlayback(playVm) })
}

internal fun toggleWordSelection(textVm: PlaylistPlayerViewModel, playVm: PlaylistViewModel) {
    // The first callback shows the login notice; the second resumes the main track.
    textVm.toggleWord({ textVm.noticeNeedLogin() }, { resumeAfterLogin(playVm) })
}

internal fun closeWordCard(textVm: PlaylistPlayerViewModel, playVm: PlaylistViewModel) {
    textVm.closeWordCard { resumeAfterWordCard(playVm) }
}

/**
 * Each resume helper here forwards to resumeAfterClip and each pause helper to pauseNow. They
 * differ only by name.
 */
internal fun resumeAfterLeavePlayer(playVm: PlaylistViewModel) = playVm.resumeAfterClip()

internal fun pauseForSentence(playVm: PlaylistViewModel) = playVm.pauseNow()

/** A word tap in the subtitles: looks the word up, pausing the original audio meanwhile. */
internal fun openWordInSentence(
    textVm: PlaylistPlayerViewModel,
    playVm: PlaylistViewModel,
    word: String,
    s: com.dorrevo.app.core.content.Manifest.Sentence,
): Any {
            // Hands over the tapped word, its sentence and whether the main track is audible, with
            // callbacks that pause the track and resume it.
            textVm.openWord(word, s, playVm.mainTrackAudible(), { pauseForSentence(playVm) }, { resumeAfterWord(playVm) })
    return Unit
}

internal fun resumeAfterWord(playVm: PlaylistViewModel) = playVm.resumeAfterClip()

internal fun resumeAfterLeave(playVm: PlaylistViewModel) = playVm.resumeAfterClip()

internal fun pauseForWord(playVm: PlaylistViewModel) = playVm.pauseNow()

internal fun resumePlayback(playVm: PlaylistViewModel) = playVm.resumeAfterClip()

internal fun resumeAfterWordCard(playVm: PlaylistViewModel) = playVm.resumeAfterClip()

internal fun resumeAfterLogin(playVm: PlaylistViewModel) = playVm.resumeAfterClip()

/** The word toggle's not-logged-in callback: shows the login notice. */
internal fun requestLogin(textVm: PlaylistPlayerViewModel) = textVm.noticeNeedLogin()

// ── State reads the hubs name ────────────────────────────────────────

fun <T> playerState(state: androidx.compose.runtime.State<T>): T = state.value

/**
 * Like playerState, this returns the current value. Read during composition, it subscribes the
 * caller, which then recomposes when the value changes.
 */
fun <T> playerQueue(state: androidx.compose.runtime.State<T>): T = state.value

fun <T> playerPosition(state: androidx.compose.runtime.State<T>): T = state.value

fun <T> playerTrack(state: androidx.compose.runtime.State<T>): T = state.value

fun <T> playerMode(state: androidx.compose.runtime.State<T>): T = state.value

fun <T> playerSpeed(state: androidx.compose.runtime.State<T>): T = state.value
