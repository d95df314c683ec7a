/*
 * Shows the weekly star leaderboard, after a lesson or as a plain board. LeaderboardScreen builds
 * one LeaderboardModel, starts it and owns three MutableState flags (rules open, countdown held,
 * login asked), which it passes down. Small top-level functions flip those flags, and the screen's
 * effects or the model act on them. Rendering runs from renderLeaderboardScreen through the body
 * (guest prompt or load states) to LeaderboardPanelContent, LeaderboardPhasePage, PodiumSlot and
 * LbRow, with LbFooter added after a lesson. The model's load, phase, steps and bumped counters
 * drive what is drawn and which animations play.
 */
package com.dorrevo.app.tu.leaderboard

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.HelpOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.profile.TuProfileStore
import com.dorrevo.app.tu.games.AndroidGameSound
import com.dorrevo.app.tu.games.Burst
import com.dorrevo.app.tu.games.BurstLayer
import com.dorrevo.app.tu.games.GamePalette
import com.dorrevo.app.tu.games.cream
import com.dorrevo.app.tu.games.cta
import com.dorrevo.app.tu.games.gamePalette
import com.dorrevo.app.tu.games.ink
import com.dorrevo.app.tu.games.onCta
import com.dorrevo.app.tu.games.surfaceElevated
import com.dorrevo.app.tu.games.textSecondary
import com.dorrevo.app.ui.PadScaledWindow
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * RankColors returns colors as packed Long bits. Reading them as ULong rebuilds the Color from
 * those same bits, so only packed Color values fit here, not ARGB ints.
 */
private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * 周榜页。学习后（[LeaderboardEntry.AfterLesson]）先结算本课星星、演排名爬坡，倒数跑完才
 * [onFinished]；进榜页（[LeaderboardEntry.Replay]）只看本周的榜。
 * 访客看到登录提示；登录回来（[isGuest] 变 false）等登录重放（[awaitReplay]）后重新加载。
 */
@Composable
fun LeaderboardScreen(
    entry: LeaderboardEntry,
    clozeRecorded: Boolean,
    onRequireLogin: (TuLoginWallReason) -> Unit,
    awaitReplay: suspend () -> Unit,
    onFinished: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    isGuest: Boolean = false,
) {
    // The application context is what reaches the Hilt entry point, the game sound and the backend
    // below, all of which are remembered for the screen's life.
    val appContext = LocalContext.current.applicationContext
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // These four States let the long-lived lambdas below (model start, reload, FinishOnce, the
    // login effect) read the newest callbacks rather than the ones captured at first composition.
    val guest = rememberUpdatedState(isGuest)
    val replayWait = rememberUpdatedState(awaitReplay)
    val finished = rememberUpdatedState(onFinished)
    val login = rememberUpdatedState(onRequireLogin)
    // Resolved once through the TuLeaderboardDeps entry point. The profile store only supplies the
    // avatar id for your own row, through onLeaderboardAction.
    val profile = remember { EntryPointAccessors.fromApplication(appContext, TuLeaderboardDeps::class.java).profileStore() }
    val sound = remember { AndroidGameSound(appContext) }
    // Remembered without keys, so entry, clozeRecorded and scope are taken from the first
    // composition only. A later change to entry or clozeRecorded does not rebuild the model.
    val model = remember {
        LeaderboardModel(
            entry, scope, StarsLeaderboardBackend.get(appContext), sound,
            { onLeaderboardAction(profile) }, clozeRecorded, { onHaptic(haptic, it) },
        )
    }
    // Whatever ends the page (countdown, skip), the host hears about it once.
    val finishOnce = remember { FinishOnce({ finished.value() }) }
    // Keyed on a model that never changes, so this runs once per screen. The value returned at the
    // end is what runs on dispose.
    DisposableEffect(model) {
        // Set before start, so any finish the model signals from start onward already goes through
        // FinishOnce.
        model.onFinished = { finishPage(finishOnce) }
        // The guest check is read when loading starts, not now.
        model.start { guest.value }
        // Last expression, so it serves as the dispose result for the model and the sound.
        SoundModelDisposable(model, sound)
    }
    // Logged in while blocked as a guest: reload once the login replay is done.
    LaunchedEffect(isGuest) {
        // The qualified name is needed because the parameter awaitReplay shadows the top-level
        // function. The call receives the State, so the newest replay callback is awaited. This
        // effect also fires on first composition when isGuest starts false.
        if (!isGuest) model.reloadAfterLogin { com.dorrevo.app.tu.leaderboard.awaitReplay(replayWait) }
    }
    // After a lesson, back ends the page through skip. On the board page it calls onBack.
    BackHandler { selectLeaderboardTab(model, onBack) }
    val palette = gamePalette()
    // Rebuilt only when the palette changes, for example on a light/dark switch.
    val colors = remember(palette) { RankColors(palette) }
    val showRules = remember { mutableStateOf(false) }
    val held = remember { mutableStateOf(false) }
    val askedLogin = remember { mutableStateOf(false) }
    // The flag is cleared before the host is called, so the next tap sets it true again and
    // relaunches this effect. Clearing it also relaunches the effect once with false, which does
    // nothing.
    LaunchedEffect(askedLogin.value) {
        if (askedLogin.value) {
            askedLogin.value = false
            login.value(TuLoginWallReason.RANK)
        }
    }
    // Each press or release flips held, restarts this effect and passes the new value on to the
    // model.
    LaunchedEffect(held.value) { model.holdCountdown(held.value) }
    Box(modifier.fillMaxSize().background(palette.cream)) {
        PadScaledWindow {
            Column(Modifier.fillMaxSize()) {
                // The Column's scope is passed as the last argument, so the callee can use weight.
                renderLeaderboardScreen(model, colors, model.isAfterLesson, onBack, showRules, held, askedLogin, this)
            }
        }
    }
    // Drawn after the page Box, outside PadScaledWindow. Its dismiss clears the flag and releases
    // the countdown hold that openRules set.
    if (showRules.value) {
        LeaderboardRulesSheet { closeRules(model, showRules) }
    }
}

/** Restart of [LeaderboardScreen] with the arguments it was first called with. */
@Composable
@JvmName("leaderboardRow")
fun leaderboardScreenRestart(
    entry: LeaderboardEntry,
    clozeRecorded: Boolean,
    onRequireLogin: (TuLoginWallReason) -> Unit,
    awaitReplay: suspend () -> Unit,
    onFinished: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    isGuest: Boolean,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Any {
    // changed and defaults are dropped; modifier and isGuest are forwarded exactly as received.
    LeaderboardScreen(entry, clozeRecorded, onRequireLogin, awaitReplay, onFinished, onBack, modifier, isGuest)
    return Unit
}

/** The model's haptic callback: a light tick per climbed rank, a thud on landing. */
fun onHaptic(haptic: HapticFeedback, kind: LeaderboardModel.Haptic) {
    // TICK maps to the light TextHandleMove and THUD to LongPress.
    haptic.performHapticFeedback(
        when (kind) {
            LeaderboardModel.Haptic.TICK -> HapticFeedbackType.TextHandleMove
            LeaderboardModel.Haptic.THUD -> HapticFeedbackType.LongPress
        },
    )
}

/** Local sticker id for the user's own row: the profile's avatar. */
fun onLeaderboardAction(profile: TuProfileStore): String =
    profile.avatarIdFor(profile.snapshot.value, false, null)

/** Back: after a lesson it ends the page like the countdown would; on the board page it leaves. */
fun selectLeaderboardTab(model: LeaderboardModel, onBack: () -> Unit): Any {
    if (model.isAfterLesson) model.skip() else onBack()
    return Unit
}

/** The page's end, fired through [FinishOnce]. */
@JvmName("ModalContent\$lambda\$27\$lambda\$26")
fun finishPage(finishOnce: FinishOnce): Any {
    // This is installed as model.onFinished in LeaderboardScreen, so every finish the model
    // signals passes through the same FinishOnce.
    finishOnce.fire()
    return Unit
}

/** Opens the rules; the countdown waits while they are read. */
@JvmName("LbListHeader\$lambda\$10\$lambda\$9")
fun openRules(model: LeaderboardModel, showRules: MutableState<Boolean>): Any {
    // Both steps go together: the flag shows the sheet and the hold stops the countdown while the
    // rules are read.
    showRules.value = true
    model.holdCountdown(true)
    return Unit
}

/** Closes the rules; the countdown goes on. */
@JvmName("ModalContent\$lambda\$28\$lambda\$24\$lambda\$23")
fun closeRules(model: LeaderboardModel, showRules: MutableState<Boolean>): Any {
    // This undoes both steps of openRules in the same order.
    showRules.value = false
    model.holdCountdown(false)
    return Unit
}

/** Press on the countdown: hold it. */
fun openLeaderboard(held: MutableState<Boolean>): Any {
    // Read by the held LaunchedEffect in LeaderboardScreen, which calls model.holdCountdown(true).
    held.value = true
    return Unit
}

/** Release of the countdown: let it run. */
fun selectLeaderboardTab(held: MutableState<Boolean>): Any {
    held.value = false
    return Unit
}

/** The guest's login tap: asks the host for the login wall (see [LeaderboardScreen]). */
fun refreshLeaderboard(askedLogin: MutableState<Boolean>): Any {
    // Only raises the flag. LeaderboardScreen's effect makes the actual login call with
    // TuLoginWallReason.RANK.
    askedLogin.value = true
    return Unit
}

/** 整页：顶栏（返回 / 标题 / 规则），下面按加载状态换内容。 */
@Composable
fun renderLeaderboardScreen(
    model: LeaderboardModel,
    colors: RankColors,
    afterLesson: Boolean,
    onBack: () -> Unit,
    showRules: MutableState<Boolean>,
    held: MutableState<Boolean>,
    askedLogin: MutableState<Boolean>,
    scope: ColumnScope,
): Any {
    val palette = colors.p
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // After a lesson the page ends by itself, so there is no back button.
        if (!afterLesson) LbHeaderIcon(Icons.AutoMirrored.Rounded.ArrowBack, "返回", palette, onBack)
        else Spacer(Modifier.size(44.dp))
        // The left slot is 44dp whether it holds the back icon or the spacer, matching the 44dp
        // rules icon on the right, so the weighted title stays centered.
        Text(
            "排行榜", color = palette.ink, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center, modifier = Modifier.weight(1f),
        )
        LbHeaderIcon(Icons.AutoMirrored.Rounded.HelpOutline, "规则", palette) {
            openRules(model, showRules)
        }
    }
    // This function is not a ColumnScope extension, so the passed scope is entered to reach
    // weight.
    with(scope) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // A guest sees only the login prompt in place of the whole body, including the load
            // states.
            if (model.blockedAsGuest) {
                LbGuest(palette) { refreshLeaderboard(askedLogin) }
            } else {
                val context = LocalContext.current
                // Fetched again through StarsLeaderboardBackend.get with this composition's
                // context and remembered, so the lookup runs once here.
                val backend = remember { StarsLeaderboardBackend.get(context) }
                LeaderboardBodyContent(model, colors, backend)
            }
        }
    }
    // The footer exists only after a lesson with a loaded board. The press handler sets held,
    // suspends in tryAwaitRelease until the finger lifts or the gesture is cancelled, then clears
    // it. pointerInput is keyed on the held State object, which never changes, so the handler is
    // not restarted on each flip.
    if (afterLesson && model.load == LeaderboardModel.Load.READY) {
        Box(
            Modifier.fillMaxWidth().pointerInput(held) {
                detectTapGestures(onPress = {
                    openLeaderboard(held)
                    tryAwaitRelease()
                    selectLeaderboardTab(held)
                })
            },
        ) {
            // The current held value only dims the countdown digit.
            LbFooter(model, colors, held.value)
        }
    }
    return Unit
}

/** 顶栏的 44dp 图标钮。 */
@Composable
@JvmName("LbHeaderIcon")
internal fun LbHeaderIcon(icon: ImageVector, label: String, palette: GamePalette, onClick: () -> Unit) {
    // A 44dp circular tap area holds a 22dp icon. The label serves as both the click label and the
    // icon's content description.
    Box(
        Modifier.size(44.dp).clip(CircleShape).clickable(onClickLabel = label, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, label, tint = palette.ink, modifier = Modifier.size(22.dp))
    }
}

/** Restart of [LbHeaderIcon] (icon as the Java stand-in holds it). */
@Composable
@JvmName("leaderboardEntry")
fun leaderboardEntry(
    icon: z1.f_2,
    label: String,
    palette: GamePalette,
    onClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    LbHeaderIcon(icon.real, label, palette, onClick)
    return Unit
}

/** 访客：登录才能看到自己排第几。 */
@Composable
private fun LbGuest(palette: GamePalette, onLogin: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("🏆", fontSize = 44.sp)
        // Title and subtitle come from TuLoginWallReason.RANK, the same reason the login tap
        // passes to the host.
        Text(TuLoginWallReason.RANK.title, color = palette.ink, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text(TuLoginWallReason.RANK.subtitle, color = palette.textSecondary, fontSize = 13.sp)
        LbPill("登录", palette, onLogin)
    }
}

/**
 * The padding comes after clickable, so the whole pill, padding included, takes taps.
 */
@Composable
private fun LbPill(text: String, palette: GamePalette, onClick: () -> Unit) {
    Text(
        text, color = palette.onCta, fontSize = 15.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.clip(CircleShape).background(palette.cta)
            .clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 12.dp),
    )
}

/** 主体：打星失败的提示在上，下面是加载中 / 失败 / 空榜 / 榜单。 */
@Composable
@JvmName("LeaderboardBody")
internal fun LeaderboardBodyContent(model: LeaderboardModel, colors: RankColors, backend: LeaderboardBackend) {
    // The Column's own scope is handed to s so its branches can take weight(1f).
    Column(Modifier.fillMaxSize()) { s(model, colors, backend, this) }
}

/** Restart of the body with the arguments it was first called with. */
@Composable
@JvmName("leaderboardBody")
fun leaderboardBody(
    model: LeaderboardModel,
    colors: RankColors,
    backend: LeaderboardBackend,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    LeaderboardBodyContent(model, colors, backend)
    return Unit
}

/** The body column's content. */
@Composable
fun s(model: LeaderboardModel, colors: RankColors, backend: LeaderboardBackend, scope: ColumnScope): Any {
    val palette = colors.p
    // Collected from the backend's flow. The warning appears only after a lesson, where this page
    // awards the stars.
    val awardFailed by backend.awardFailed.collectAsState()
    if (awardFailed && model.isAfterLesson) {
        Text(
            "⚠️ 星星没存上", color = palette.textSecondary, fontSize = 13.sp,
            textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        )
    }
    with(scope) {
        // Every branch takes weight(1f), so it fills whatever the optional warning line leaves.
        // Only FAILED offers an action (retry). UNAVAILABLE and EMPTY pass a null action, so no
        // pill is drawn.
        when (model.load) {
            LeaderboardModel.Load.LOADING -> Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = palette.cta)
            }
            LeaderboardModel.Load.FAILED -> LbMessage("排行榜没拉到", "重试", palette, Modifier.weight(1f)) { model.retry() }
            LeaderboardModel.Load.UNAVAILABLE -> LbMessage("排行榜暂时看不了", null, palette, Modifier.weight(1f)) {}
            LeaderboardModel.Load.EMPTY -> LbMessage("这周还没有人上榜", null, palette, Modifier.weight(1f)) {}
            LeaderboardModel.Load.READY -> LeaderboardPanelContent(model, colors, Modifier.weight(1f).fillMaxWidth())
        }
    }
    return Unit
}

@Composable
private fun LbMessage(text: String, action: String?, palette: GamePalette, modifier: Modifier, onAction: () -> Unit) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, color = palette.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
        // With a null action the pill is left out and onAction is never reachable.
        if (action != null) LbPill(action, palette, onAction)
    }
}

/** 榜单：按阶段（演出中 / 静止）换内容。 */
@Composable
@JvmName("LeaderboardPanel")
internal fun LeaderboardPanelContent(model: LeaderboardModel, colors: RankColors, modifier: Modifier) {
    val palette = colors.p
    val dark = palette.isDark
    // Starts at 0 and is driven by avatarWave while the panel stays in composition. The effect is
    // keyed on Unit, so it starts once.
    val wave = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) { avatarWave(wave) }
    // The content key is false for every phase except STILL. A move such as LANDED to COUNTING
    // keeps the same page, and only COUNTING to STILL (or back) cross-fades in 220 ms.
    AnimatedContent(
        targetState = model.phase,
        modifier = modifier,
        transitionSpec = { phaseTransition(this) },
        // Climbing, landing and counting are one show; only the still board is a different page.
        contentKey = { it == LeaderboardModel.Phase.STILL },
        label = "lbPhase",
    ) { phase ->
        LeaderboardPhasePage(dark, palette, model, colors, wave, this, phase)
    }
}

/** Restart of the panel with the arguments it was first called with. */
@Composable
@JvmName("leaderboardPanel")
fun leaderboardPanelRestart(
    model: LeaderboardModel,
    colors: RankColors,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    LeaderboardPanelContent(model, colors, modifier)
    return Unit
}

/** Board pages cross-fade. */
fun phaseTransition(scope: AnimatedContentTransitionScope<*>): ContentTransform =
    fadeIn(tween(220)) togetherWith fadeOut(tween(220))

/**
 * 一页榜单：领奖台（前三）、其余名次（可滚动，演出时跟着你那一行走）、榜外的你、你身边的人。
 */
@Composable
@JvmName("LeaderboardScaledScreen\$lambda\$9")
fun LeaderboardPhasePage(
    dark: Boolean,
    palette: GamePalette,
    model: LeaderboardModel,
    colors: RankColors,
    wave: State<Float>,
    scope: AnimatedContentScope,
    phase: LeaderboardModel.Phase,
): Any {
    // The raw density factor converts dp values to pixels for scrolling and burst positions.
    val density = LocalDensity.current.density
    val scroll = rememberScrollState()
    val bursts = remember { mutableStateOf(listOf<Burst>()) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val viewDp = maxHeight.value
        // Converts a list index into a pixel scroll target. If LeaderboardList.centerOf gives 300
        // for a row at density 2.75, the target is 825 px.
        val centerOf: (Int) -> Int = { idx -> (LeaderboardList.centerOf(idx, viewDp) * density).roundToInt() }
        // The first show puts your row in view at once; every climbed step then follows it.
        LaunchedEffect(model) {
            // indexOfFirst yields -1 when none of listRows is yours, for example when you sit off
            // the board. That -1 is passed to scrollToMe unchanged.
            scrollToMe(model.listRows.indexOfFirst { it.isMe }, scroll, centerOf)
            // snapshotFlow re-reads model.steps and emits only when the value changes, so each new
            // climb step triggers one scroll toward your row.
            snapshotFlow { climbStep(model) }.collect { scrollToSelf(model, scroll, centerOf) }
        }
        // Landing pops the podium, gold first.
        LaunchedEffect(phase) {
            // Only the LANDED phase fires bursts. Tints are the medal bases for ranks 1 to 3. Each
            // burst runs in its own coroutine, so they overlap. A podium of two rows gives two
            // bursts.
            if (phase == LeaderboardModel.Phase.LANDED) {
                val tints = listOf(0, 1, 2).map { color(colors.medalBase_vNxB06k(it + 1)) }
                // The horizontal center of the page in pixels, shared by all bursts.
                val center = maxWidth.value * density / 2f
                for (i in 0 until minOf(3, model.podium.size)) {
                    launch { podBurst(i, center, density, tints, bursts) }
                }
            }
        }
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Silver, gold, bronze from left to right.
                for (i in listOf(1, 0, 2)) {
                    // The order 1, 0, 2 puts silver left, gold in the middle and bronze right.
                    // Slots beyond the podium's size are skipped, so a one-row podium shows gold
                    // alone.
                    if (i < model.podium.size) PodiumSlot(model, colors, i)
                }
            }
            // Only this part scrolls. The podium above stays fixed, and drawBehind adds the top
            // rule.
            Column(
                Modifier.weight(1f).fillMaxWidth().verticalScroll(scroll)
                    .padding(horizontal = 16.dp)
                    .drawBehind { drawListRule(this) },
            ) {
                for ((i, row) in model.listRows.withIndex()) {
                    // The key keeps each row's remembered bump and glow Animatables with that row
                    // as rows swap places during the climb. Without it, the state would stay at
                    // the position.
                    key(rowKey(row)) { ListRowAt(model, colors, i) }
                }
                model.offBoardMe?.let { me ->
                    Spacer(Modifier.height(8.dp))
                    // An off-board row is always yours, so it always bobs with the wave.
                    Box(Modifier.graphicsLayer { renderLeaderboardRow(true, wave, this) }) {
                        LbRow(model, colors, me)
                    }
                }
                if (model.neighbors.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    for (row in model.neighbors) {
                        key(rowKey(row)) {
                            // Among the neighbors, only the row marked isMe bobs.
                            Box(Modifier.graphicsLayer { renderLeaderboardRow(row.isMe, wave, this) }) {
                                LbRow(model, colors, row)
                            }
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
            }
        }
        // Bursts are drawn over the page at 0.9 alpha in the dark theme and at full alpha
        // otherwise.
        BurstLayer(bursts.value, if (dark) 0.9f else 1f)
    }
    return Unit
}

/** What the scroll follows: each climbed step. */
@JvmName("newDataFlow\$lambda\$3\$lambda\$2")
fun climbStep(model: LeaderboardModel): Any = model.steps

/** The avatar wave's frame clock: `withFrameNanos { it }`, the frame time as given. */
fun avatarFrameTime(frameNanos: Long?): Long? = frameNanos

/** A row's identity across swaps. */
@JvmName("rankSourceOf\$lambda\$1")
fun rowKey(row: LeaderboardModel.Row): Any = row.id

/** The list's faint top rule. */
@JvmName("ColumnContent\$lambda\$15")
fun drawListRule(scope: DrawScope): Any {
    // The stroke width is the density factor, so the rule is 1dp wide at 6% black along the top
    // edge.
    scope.drawLine(
        Color.Black.copy(alpha = 0.06f), Offset(0f, 0f), Offset(scope.size.width, 0f), scope.density,
    )
    return Unit
}

/** Your own avatar bobs with the wave; other rows stay still. */
fun renderLeaderboardRow(isMe: Boolean, wave: State<*>, scope: GraphicsLayerScope): Any {
    // The wave value times 2dp: a wave of 0.5 moves the row 1dp down. A value that is not a Float
    // counts as 0.
    if (isMe) scope.translationY = ((wave.value as? Float) ?: 0f) * 2f * scope.density
    return Unit
}

/** 一格领奖台：奖牌、头像、名字、星星；冠军的台子最高。 */
@Composable
@JvmName("DisplayName\$lambda\$20")
fun PodiumSlot(model: LeaderboardModel, colors: RankColors, index: Int): Any {
    // An index past the podium draws nothing.
    val row = model.podium.getOrNull(index) ?: return Unit
    val palette = colors.p
    val riseAnim = remember { Animatable(24f) }
    // Each slot starts 24dp low and rises to its place in 360 ms. It runs once, because the key is
    // the remembered Animatable itself.
    LaunchedEffect(riseAnim) { riseAnim.animateTo(0f, tween(360)) }
    val rise = riseAnim.asState()
    Column(
        Modifier.width(96.dp).offset { leaderboardRowFromState(rise, this) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The outer background, then 3dp padding, then the inner background leave a 3dp ring in
        // the ring color around the medal base. The gold slot is 64dp; the others are 54dp.
        Box(
            Modifier.size(if (index == 0) 64.dp else 54.dp)
                .background(color(colors.medalRing_vNxB06k(row.rank)), CircleShape)
                .padding(3.dp)
                .background(color(colors.medalBase_vNxB06k(row.rank)), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(row.sticker, fontSize = if (index == 0) 30.sp else 26.sp)
        }
        // Your name shows in gold on the podium; other names use ink.
        Text(
            row.name, color = if (row.isMe) color(colors.gold_0d7_KjU) else palette.ink,
            fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        Text("⭐ ${row.stars}", color = palette.textSecondary, fontSize = 12.sp)
        // Pedestal heights follow the slot index: 34dp for gold, 24dp for silver, 16dp for bronze.
        // The tint follows row.rank.
        Box(
            Modifier.fillMaxWidth().height(if (index == 0) 34.dp else if (index == 1) 24.dp else 16.dp)
                .background(color(colors.medalBase_vNxB06k(row.rank)).copy(alpha = 0.35f), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Text("${row.rank}", color = palette.ink, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
    return Unit
}

/** Podium rise: the slot starts lower and settles while the board appears. */
@JvmName("leaderboardRowFromState")
fun leaderboardRowFromState(rise: State<*>, density: Density): IntOffset =
    IntOffset(0, (((rise.value as? Float) ?: 0f) * density.density).roundToInt())

/** Row [index] of the list below the podium. */
@Composable
@JvmName("LbRow\$lambda\$16")
fun ListRowAt(model: LeaderboardModel, colors: RankColors, index: Int): Any {
    // An index past the list's end draws nothing.
    val row = model.listRows.getOrNull(index) ?: return Unit
    LbRow(model, colors, row)
    return Unit
}

/**
 * 一行：名次、头像、名字、星星。你的那一行用金色底；被你超过的人轻轻一沉。
 */
@Composable
@JvmName("LbRow")
internal fun LbRow(model: LeaderboardModel, colors: RankColors, row: LeaderboardModel.Row) {
    val palette = colors.p
    val bump = remember { Animatable(0f) }
    val glow = remember { Animatable(0f) }
    // Keyed on the bumped counter, so each increase above 0 replays the sink (bumpRankRow), then
    // eases back to 0 in 200 ms.
    LaunchedEffect(row.bumped) {
        if (row.bumped > 0) {
            bumpRankRow(bump)
            bump.animateTo(0f, tween(200))
        }
    }
    LaunchedEffect(row.isMe, model.phase) {
        // Your row pulses on landing, rising in 160 ms and falling in 420 ms. It replays only when
        // isMe or the phase changes.
        if (row.isMe && model.phase == LeaderboardModel.Phase.LANDED) {
            glow.animateTo(1f, tween(160))
            glow.animateTo(0f, tween(420))
        }
    }
    val gold = color(colors.gold_0d7_KjU)
    // The graphics layer comes first, so the shift and scale carry the background with them. The
    // 4dp vertical padding before the background leaves a 44dp card inside each 52dp slot, with
    // gaps between rows.
    Row(
        Modifier.fillMaxWidth().height(52.dp)
            .graphicsLayer { rowLayer(bump, glow, this) }
            .padding(vertical = 4.dp)
            .background(
                if (row.isMe) gold.copy(alpha = 0.22f) else palette.surfaceElevated,
                RoundedCornerShape(12.dp),
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 28dp width keeps the names aligned whether the rank has one digit or three.
        Text(
            "${row.rank}", color = palette.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center, modifier = Modifier.width(28.dp),
        )
        Text(row.sticker, fontSize = 22.sp)
        // The weight gives the name all the space left between the sticker and the stars, and long
        // names end in an ellipsis.
        Text(
            row.name, color = palette.ink,
            fontSize = 15.sp, fontWeight = if (row.isMe) FontWeight.Bold else FontWeight.Medium,
            maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f),
        )
        Text("⭐ ${row.stars}", color = palette.ink, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/** Restart of [LbRow] with the arguments it was first called with. */
@Composable
@JvmName("leaderboardRow")
fun leaderboardRowRestart(
    model: LeaderboardModel,
    colors: RankColors,
    row: LeaderboardModel.Row,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    LbRow(model, colors, row)
    return Unit
}

/** Row layer: a bumped row sinks a little; your row swells as it lands. */
@JvmName("TableLine\$lambda\$7\$lambda\$6")
fun rowLayer(
    bump: Animatable<Float, AnimationVector1D>,
    glow: Animatable<Float, AnimationVector1D>,
    scope: GraphicsLayerScope,
): Any {
    // If bump reads 10, the row moves 5dp down. A glow of 1 scales the row to 1.04 on both axes.
    scope.translationY = bump.value * scope.density * 0.5f
    scope.scaleX = 1f + glow.value * 0.04f
    scope.scaleY = 1f + glow.value * 0.04f
    return Unit
}

/**
 * 学习后底栏：本课得了几颗星，倒数几秒后自动离开；按住暂停，点「继续」直接走。
 */
@Composable
@JvmName("LbFooter")
internal fun LbFooter(model: LeaderboardModel, colors: RankColors, held: Boolean) {
    val palette = colors.p
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no stars gained, the text is empty but keeps its weight, so the button stays on the
        // right.
        Text(
            if (model.gained > 0) "+${model.gained} ⭐" else "",
            color = palette.ink, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f),
        )
        // The button calls model.skip directly. It sits inside the footer's press detector, so a
        // press here also toggles held.
        Row(
            Modifier.clip(CircleShape).background(palette.cta).clickable { model.skip() }
                .padding(horizontal = 22.dp, vertical = 13.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("继续", color = palette.onCta, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The digit appears only in the COUNTING phase and dims to 50% alpha while held,
            // against 85% otherwise.
            if (model.phase == LeaderboardModel.Phase.COUNTING) {
                AnimatedContent(
                    targetState = model.countdown,
                    transitionSpec = { countdownTransition(this) },
                    label = "countdown",
                ) { n ->
                    Text(
                        "$n", color = palette.onCta.copy(alpha = if (held) 0.5f else 0.85f),
                        fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/** Restart of [LbFooter] with the arguments it was first called with. */
@Composable
@JvmName("leaderboardScreen")
fun leaderboardScreenFooterRestart(
    model: LeaderboardModel,
    colors: RankColors,
    held: Boolean,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    LbFooter(model, colors, held)
    return Unit
}

/** Countdown digits: the next one slides up from below. */
@JvmName("SideLabelColumn\$lambda\$4")
fun countdownTransition(scope: AnimatedContentTransitionScope<*>): ContentTransform =
    (slideInVertically(tween(220)) { it } + fadeIn(tween(220))) togetherWith
        (slideOutVertically(tween(220)) { -it } + fadeOut(tween(220)))
