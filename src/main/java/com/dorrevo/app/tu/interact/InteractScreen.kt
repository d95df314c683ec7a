/*
 * Builds the interact hub: a grid of game tiles, an optional parent-practice block, and the layers
 * that can cover it (a game, the parent lesson list, a lesson guide, a paywall hint).
 * InteractScreen resolves the parent source, the games flag and an entitlement gate, then hands
 * everything to InteractContent. InteractContent owns the layer flags and draws exactly one
 * branch, chosen by priority. The combined covering flag goes to the host's onGameVisibleChange
 * right after each change, and again from an effect whenever it flips; leaving the screen sends
 * false. Games and guides pass through gate.Guard, and each day's admission is stamped with the
 * paywall hit count.
 */
package com.dorrevo.app.tu.interact

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.core.config.TuInteractFlags
import com.dorrevo.app.core.content.TuLessonId
import com.dorrevo.app.core.net.PaywallHits.INSTANCE as PaywallHits
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.lesson.CatalogEmpty
import com.dorrevo.app.tu.games.GameStarStore
import com.dorrevo.app.tu.games.GameStarsBackend
import com.dorrevo.app.tu.games.MatchGame
import com.dorrevo.app.tu.games.PhonicsGame
import com.dorrevo.app.tu.games.PopGame
import com.dorrevo.app.tu.games.WhackGame
import com.dorrevo.app.tu.games.bleedToNavBar
import com.dorrevo.app.tu.games.controlIdle
import com.dorrevo.app.tu.games.cream
import com.dorrevo.app.tu.games.cta
import com.dorrevo.app.tu.games.ink
import com.dorrevo.app.tu.games.onCta
import com.dorrevo.app.tu.games.surface
import com.dorrevo.app.tu.games.textSecondary
import com.dorrevo.app.tu.games.gamePalette
import com.dorrevo.app.tu.parent.ParentBlock
import com.dorrevo.app.tu.parent.ParentGuideHost
import com.dorrevo.app.tu.parent.ParentLesson
import com.dorrevo.app.tu.parent.ParentLessons
import com.dorrevo.app.tu.parent.ParentListScreen
import com.dorrevo.app.tu.parent.ParentPracticeSource
import com.dorrevo.app.tu.parent.ParentViewed.INSTANCE as ParentViewed
import com.dorrevo.app.ui.theme.TuBrand.INSTANCE as TuBrand
import com.dorrevo.app.ui.theme.orange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/**
 * Largest tile side in dp that a grid row is sized for. gridRowWidthDp caps a row at columns times
 * this plus 20dp gaps, so 2 columns give 2 × 272 + 20 = 564dp.
 */
private val MAX_TILE_SIDE_DP = 272f

/**
 * Builds the parent-practice source and the entitlement gate, reads the games flag, and forwards
 * every other argument to InteractContent unchanged.
 */
@Composable
fun InteractScreen(
    lessonId: String,
    hasLearned: Boolean,
    stars: GameStarsBackend,
    isGuest: Boolean,
    active: Boolean,
    onExit: () -> Unit,
    onOpenLesson: (Int) -> Unit,
    onStopPlaylist: () -> Unit,
    onGameVisibleChange: (Boolean) -> Unit,
    onRequireLogin: (TuLoginWallReason) -> Unit,
    modifier: Modifier = Modifier,
    onPopWord: (String, () -> Unit) -> Unit = { _, _ -> },
    entitled: Boolean = false,
    showPaywallHint: Boolean = false,
    isUnlocked: () -> Boolean = { defaultFlag() },
    paywallEpoch: () -> Long = { paywallHitTotal() },
) {
    // Application context, used only to build the parent source below.
    val context = LocalContext.current.applicationContext
    // Remembered with no key, so the source is built once for this composition and its flows are
    // collected from the same object across recompositions.
    val parent = remember { ParentPracticeSource.from(context) }
    val requireLogin by rememberUpdatedState(onRequireLogin)
    // Keyed on isGuest only, so the gate is rebuilt when the guest state flips. Its login callback
    // goes through the updated-state delegate, so it calls the newest onRequireLogin with the
    // lesson reason.
    val gate = remember(isGuest) {
        EntitlementInteractGate(isGuest, { requireLogin(TuLoginWallReason.LESSON) })
    }
    // Read on every composition; InteractContent applies this one value to every tile.
    val games = TuInteractFlags.GAMES
    InteractContent(
        lessonId,
        hasLearned,
        stars,
        isGuest,
        active,
        onExit,
        onOpenLesson,
        onStopPlaylist,
        onGameVisibleChange,
        onRequireLogin,
        modifier,
        gamesEnabled = games,
        parent = parent,
        onPopWord = onPopWord,
        entitled = entitled,
        gate = gate,
        showPaywallHint = showPaywallHint,
        isUnlocked = isUnlocked,
        paywallEpoch = paywallEpoch,
    )
}

/**
 * Holds the screen's state and picks what to draw, in this order: the parent list (with any guide
 * on top), the guide, the paywall hint, the running game, a blank cream box while nav is
 * switching, and finally the hub. The default isUnlocked is false, so by default preAdmitted rests
 * on the admission map alone.
 */
@Composable
fun InteractContent(
    lessonId: String,
    hasLearned: Boolean,
    stars: GameStarsBackend,
    isGuest: Boolean,
    active: Boolean,
    onExit: () -> Unit,
    onOpenLesson: (Int) -> Unit,
    onStopPlaylist: () -> Unit,
    onGameVisibleChange: (Boolean) -> Unit,
    onRequireLogin: (TuLoginWallReason) -> Unit,
    modifier: Modifier = Modifier,
    gamesEnabled: Boolean,
    parent: ParentPracticeSource? = null,
    onPopWord: (String, () -> Unit) -> Unit = { _, _ -> },
    entitled: Boolean = false,
    gate: InteractGate = InteractGate.Open,
    showPaywallHint: Boolean = false,
    isUnlocked: () -> Boolean = { alwaysFalse() },
    paywallEpoch: () -> Long = { paywallHitCount() },
) {
    // One shared star store. Tile stars and the next-level choice are both read from it by level
    // store key and lesson.
    val store = remember { GameStarStore.get() }
    val scope = rememberCoroutineScope()
    val stopPlaylist by rememberUpdatedState(onStopPlaylist)
    // Remembered once with the composition's scope. Its stop-playlist callback reads through the
    // updated state, so a changed onStopPlaylist is used without rebuilding nav.
    val nav = remember { InteractNav(scope) { stopPlaylist() } }
    // Kept as a State object, not only a delegate, so reportInteractCovering and the dispose
    // handler can read the newest callback from outside this function.
    val visibleChangeState = rememberUpdatedState(onGameVisibleChange)
    val visibleChange by visibleChangeState
    val requireLogin by rememberUpdatedState(onRequireLogin)

    // Stars are refreshed only while the screen is active. The effect reruns when the lesson,
    // guest state or backend changes, and when the screen becomes active again.
    LaunchedEffect(active, lessonId, isGuest, stars) {
        if (active) store.refresh(stars, lessonId)
    }

    // The three overlay flags live in MutableState holders so the helper functions can read the
    // same values the delegates below write.
    val parentListState = remember { mutableStateOf(false) }
    var parentList by parentListState
    val parentGuideState = remember { mutableStateOf<Pair<Int, String>?>(null) }
    var parentGuide by parentGuideState
    val hintPaywallState = remember { mutableStateOf(false) }
    var hintPaywall by hintPaywallState

    // Reads the flags straight from their holders, so a call right after a write reports the new
    // value in the same event instead of waiting for recomposition.
    fun reportCovering() = reportInteractCovering(visibleChangeState, nav, parentListState, parentGuideState, hintPaywallState)

    fun openGuide(lesson: ParentLesson) {
        // The playlist is stopped before the guide opens.
        stopPlaylist()
        // Stores the day together with its title; for day 3 the title reads "Day 3 · " followed by
        // the lesson's cn text.
        parentGuide = lesson.day to "Day ${lesson.day} \u00b7 ${lesson.cn}"
        reportCovering()
    }

    fun nextAction(level: InteractLevel): (() -> Unit)? {
        // InteractLevel.next is given a test for whether a level already has at least one star for
        // this lesson. When it returns null, the game gets no next action.
        val next = InteractLevel.next(level) { store.stars(it.store, lessonId) > 0 } ?: return null
        // The returned action moves nav to that level on the same lesson.
        return { nav.next(next, lessonId) }
    }

    // Null when there is no parent source or its config flow is null. In that case parentEnabled
    // is false and the hub gets no parent slot.
    val appConfig: TuAppConfig? = parent?.config?.collectAsState()?.value
    val parentEnabled = parent != null && appConfig != null && parent.enabled(appConfig)

    // The same combination reportInteractCovering computes, taken here from the delegates during
    // composition.
    val covering = nav.covering || parentList || parentGuide != null || hintPaywall
    // Relaunched only when covering flips, so the host also hears about changes made without
    // reportCovering, for example inside nav.
    LaunchedEffect(covering) { visibleChange(covering) }
    // Keyed on Unit, so it is set up once. Only its dispose step does work, telling the host false
    // when the screen leaves composition.
    DisposableEffect(Unit) { onDisposeEffect(visibleChangeState, this) }

    // Closes nav first, then reports, so the report sees nav.covering already false.
    val closeGame: () -> Unit = { onInteractNavAction(parentListState, nav, visibleChangeState, parentGuideState, hintPaywallState) }
    // Each back handler is enabled only while the layers above it are closed, so one back press
    // closes only the topmost layer: game, then guide, then paywall hint, then list.
    BackHandler(nav.covering) { runAction(closeGame) }
    BackHandler(hintPaywall && !nav.covering) {
        hintPaywall = false
        reportCovering()
    }
    // Also waits for the guide to close: the guide is drawn on top of the list, so its handler
    // must take the press first.
    BackHandler(parentList && parentGuide == null && !nav.covering) {
        parentList = false
        reportCovering()
    }
    BackHandler(parentGuide != null && !nav.covering) {
        parentGuide = null
        reportCovering()
    }

    // Reloads the parent courses while the screen is active and the parent block is enabled;
    // reruns when the guest state changes.
    LaunchedEffect(active, isGuest, parentEnabled) {
        if (active && parentEnabled) parent?.refresh?.invoke(isGuest, false)
    }

    // Ignores the level, so all tiles are enabled or disabled together by the games flag.
    val tileEnabled: (InteractLevel) -> Boolean = { gamesEnabled }
    val playing = nav.playing
    val palette = gamePalette()
    // Null when there is no parent source or its course flow holds null.
    val courseState = parent?.courses?.collectAsState()?.value
    // Falls back to the key "guest" when there is no course state or no owner. The admission map
    // and the viewed marks are both kept per this key.
    val ownerKey = courseState?.ownerUid?.toString() ?: "guest"
    // Days that already passed the paywall gate, stamped with the paywall epoch at that time.
    val admitted = remember(entitled, ownerKey) { LinkedHashMap<Int, Long>() }
    // Bumped after a day is marked viewed. Because it is a key of lessons below, the lesson list
    // rebuilds with the new viewed marks.
    var viewedTick by remember { mutableStateOf(0) }
    val lessons = remember(courseState, ownerKey, viewedTick, entitled) {
        // Built from the course days (an empty list while loading), the owner's viewed marks and
        // entitlement.
        ParentLessons.from(courseState?.days ?: emptyList(), ParentViewed.of(ownerKey), entitled)
    }
    // Stays LOADING until the course flow has a value. The retry action only acts on FAILED and
    // SYNC_FAILED.
    val empty = courseState?.let { with(CatalogEmpty.Companion) { of(it) } } ?: CatalogEmpty.LOADING

    fun admit(day: Int) {
        // Stamps the day with the current paywall epoch, for example admitted[4] = 2 while the hit
        // count is 2.
        admitted[day] = paywallEpoch()
    }

    // True when the caller reports unlocked, or when this day was admitted at the current epoch.
    // If day 4 was stamped 2 and a paywall hit raises the count to 3, day 4 is no longer
    // pre-admitted and Guard decides again.
    fun preAdmitted(day: Int): Boolean = isUnlocked() || admitted[day] == paywallEpoch()

    // Guests get the login wall with the interact reason; a lesson opens its guide; null opens the
    // full lesson list.
    val onParentLesson: (ParentLesson?) -> Unit = { lesson ->
        if (isGuest) {
            requireLogin(TuLoginWallReason.INTERACT)
        } else if (lesson != null) {
            openGuide(lesson)
        } else {
            parentList = true
            reportCovering()
        }
    }

    // Draws nothing while no guide is open. Used both over the list and on its own.
    val guideLayer = @Composable {
        parentGuide?.let { (day, title) ->
            val closeGuide = {
                parentGuide = null
                reportCovering()
            }
            // Keyed on the day, so opening another day restarts the Guard and the effect below
            // instead of reusing them.
            key(day) {
                // Guard gets the day, whether it is already admitted, and closeGuide as its close
                // action.
                gate.Guard(day, preAdmitted(day), closeGuide) {
                    // Runs once each time Guard composes the guide for this day. It admits the
                    // day, marks it viewed under the owner key with a "k" prefix, and bumps the
                    // tick so the lessons rebuild.
                    LaunchedEffect(Unit) {
                        admit(day)
                        ParentViewed.mark(ownerKey, "k$day")
                        viewedTick++
                    }
                    ParentGuideHost(day, title, { isAutoPlay(parent) }, closeGuide)
                }
            }
        }
    }

    // Branches are tried in this order and only the first one whose flag is set is drawn, so the
    // hub shows only when nothing covers it.
    if (parentList) {
        Box(modifier.fillMaxSize()) {
            ParentListScreen(
                lessons,
                empty,
                {
                    parentList = false
                    reportCovering()
                },
                ::openGuide,
                { onParentPracticeAction(scope, parent, isGuest) },
            )
            // Drawn after the list in the same full-size box, so an open guide sits on top of the
            // list.
            guideLayer()
        }
    } else if (parentGuide != null) {
        guideLayer()
    } else if (hintPaywall) {
        // Closing the paywall clears its flag and reports.
        gate.Paywall {
            hintPaywall = false
            reportCovering()
        }
    } else if (playing != null) {
        // Keyed on the playing entry, so moving to the next level disposes the old game and its
        // admission effect.
        key(playing) {
            // Lesson ids that are not a day bundle fall back to day 0.
            val day = TuLessonId.INSTANCE.dayOfBundleOrNull(playing.lessonId) ?: 0
            // Same gate as the guide, with closeGame as the close action.
            gate.Guard(day, preAdmitted(day), closeGame) {
                // Admits the day once each time the game is entered through Guard.
                LaunchedEffect(Unit) { admit(day) }
                // Each game gets the lesson, the star backend, closeGame for both of its close
                // callbacks, and the next-level action. Pop also gets onPopWord, and Phonics gets
                // the login callback.
                when (playing.level) {
                    InteractLevel.WHACK ->
                        WhackGame(playing.lessonId, stars, closeGame, closeGame, nextAction(playing.level))
                    InteractLevel.MATCH ->
                        MatchGame(playing.lessonId, stars, closeGame, closeGame, nextAction(playing.level))
                    InteractLevel.POP ->
                        PopGame(playing.lessonId, stars, closeGame, closeGame, nextAction(playing.level), onPopWord)
                    InteractLevel.PHONICS ->
                        PhonicsGame(
                            playing.lessonId, stars, closeGame, closeGame, nextAction(playing.level), requireLogin
                        )
                }
            }
        }
    } else if (nav.switching) {
        // While nav is switching, a full-screen cream box is drawn in place of the hub.
        Box(
            modifier
                .fillMaxSize()
                .background(palette.cream)
                .bleedToNavBar(palette.cream)
        )
    } else {
        // The paywall hint is never shown to guests.
        val showHint = showPaywallHint && !isGuest
        // Null when the parent block is disabled; the hub then draws nothing after the grid.
        val parentSlot: (@Composable () -> Unit)? = if (parentEnabled) {
            {
                ParentBlock(
                    lessons,
                    empty,
                    isGuest,
                    { invokeWithNull(onParentLesson) },
                    { notifyLessonPicked(onParentLesson, it) },
                    {
                        if (isGuest) {
                            // Retry: guests get the login wall. For everyone else a forced refresh
                            // runs only after a failed load, and any other state ignores the tap.
                            requireLogin(TuLoginWallReason.INTERACT)
                        } else if (empty == CatalogEmpty.FAILED || empty == CatalogEmpty.SYNC_FAILED) {
                            scope.launch { parent?.refresh?.invoke(false, true) }
                        }
                    },
                )
            }
        } else {
            null
        }
        // Stars for each tile are read from the shared store on each hub composition.
        InteractHub(
            lessonId,
            hasLearned,
            { store.stars(it.store, lessonId) },
            onExit,
            onOpenLesson,
            modifier,
            tileEnabled,
            { level ->
                if (isGuest) {
                    // Guests get the login wall instead of a game.
                    requireLogin(TuLoginWallReason.INTERACT)
                } else {
                    // Opens the level, then reports, so the host learns at once that the hub is
                    // covered.
                    nav.open(level, lessonId)
                    reportCovering()
                }
            },
            parentSlot,
            showHint,
            {
                hintPaywall = true
                reportCovering()
            },
        )
    }
}

/**
 * Lays out the hub as a nav bar over a scrolling area whose content sits at the bottom: the
 * first-lesson or paywall hint, the games grid, then the parent slot.
 */
@Composable
private fun InteractHub(
    lessonId: String,
    hasLearned: Boolean,
    starsFor: (InteractLevel) -> Int,
    onExit: () -> Unit,
    onOpenLesson: (Int) -> Unit,
    modifier: Modifier,
    tileEnabled: (InteractLevel) -> Boolean,
    onOpenLevel: (InteractLevel) -> Unit,
    parentSlot: (@Composable () -> Unit)? = null,
    showPaywallHint: Boolean,
    onPaywall: () -> Unit,
) {
    val palette = gamePalette()
    Column(
        modifier
            .fillMaxSize()
            .background(palette.cream)
    ) {
        InteractNavBar(onExit)
        BoxWithConstraints(
            Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The 44dp is the 22dp start and end padding below. At 400dp wide, 356dp gives 2
            // columns and a cap of 564dp, so the row is 356dp.
            val rowWidth = gridRowWidthDp((maxWidth - 44.dp).value)
            // A minimum height equal to the viewport plus Bottom arrangement makes short content
            // rest at the bottom edge, while taller content scrolls.
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = maxHeight)
                    .padding(start = 22.dp, end = 22.dp, bottom = 46.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(Modifier.width(rowWidth.dp)) {
                    // The first-lesson hint wins over the paywall hint; once a lesson is learned,
                    // only the paywall hint can show.
                    if (!hasLearned) {
                        EmptyHint({ selectHubTab(onOpenLesson) }, Modifier.padding(bottom = 18.dp))
                    } else if (showPaywallHint) {
                        PaywallHint(onPaywall, Modifier.padding(bottom = 18.dp))
                    }
                    GamesGrid(starsFor, tileEnabled, onOpenLevel)
                    parentSlot?.invoke()
                }
            }
            // Fades the scrolling content out at the bottom edge.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(Brush.verticalGradient(listOf(palette.cream.copy(alpha = 0f), palette.cream)))
            )
        }
    }
}

@Composable
private fun InteractNavBar(onExit: () -> Unit) {
    val palette = gamePalette()
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 44dp square tap target holding a 20dp arrow.
        Box(
            Modifier
                .size(44.dp)
                .clickable(onClickLabel = "回首页", onClick = onExit),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "回首页",
                modifier = Modifier.size(20.dp),
                tint = palette.textSecondary
            )
        }
        // Two weighted spacers center the title. The trailing 44dp spacer matches the back
        // button's width, which keeps the title centered on the row.
        Spacer(Modifier.weight(1f))
        Text(
            "互动", color = palette.ink, fontSize = 17.sp, fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.size(44.dp))
    }
}

@Composable
private fun EmptyHint(onLearn: () -> Unit, modifier: Modifier = Modifier) {
    val palette = gamePalette()
    Row(
        modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes the remaining width, leaving the button its natural size.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                "先去学第一课",
                color = palette.ink,
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Text(
                "这里玩的是你学过的那一课的词",
                color = palette.textSecondary,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.width(8.dp))
        // Pill-shaped button; the whole pill is the click target.
        Row(
            Modifier
                .clip(CircleShape)
                .background(palette.cta)
                .clickable(onClickLabel = "去学第一课", onClick = onLearn)
                .padding(horizontal = 15.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "去学",
                color = palette.onCta,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Icon(
                Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = palette.onCta
            )
        }
    }
}

@Composable
private fun PaywallHint(onUnlock: () -> Unit, modifier: Modifier = Modifier) {
    val palette = gamePalette()
    // The whole rounded row is the click target, tinted with the brand orange at 10% alpha.
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(TuBrand.orange.copy(alpha = 0.1f))
            .clickable(onClickLabel = "开通会员", onClick = onUnlock)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "现在玩的是第 1 课 · 开通会员解锁全部课程",
            Modifier.weight(1f),
            color = palette.textSecondary,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = palette.controlIdle
        )
    }
}

@Composable
private fun GamesGrid(
    starsFor: (InteractLevel) -> Int,
    enabled: (InteractLevel) -> Boolean,
    onOpen: (InteractLevel) -> Unit,
) {
    // Measures the available width and passes the scope to I, which picks the column count from
    // it.
    BoxWithConstraints(Modifier.fillMaxWidth()) { I(starsFor, enabled, onOpen, this) }
}

/** The games grid's rows: as many tiles per row as the width allows. */
@Composable
internal fun I(
    starsFor: (InteractLevel) -> Int,
    enabled: (InteractLevel) -> Boolean,
    onOpen: (InteractLevel) -> Unit,
    scope: BoxWithConstraintsScope,
): Any {
        // At 800dp wide, (800 − 60) / 4 = 185dp is at least 170, so 4 columns; at 600dp the result
        // is 135dp, so 2 columns.
        val columns = gameColumns(scope.maxWidth)
        Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
            // Levels fill rows in declaration order, with 24dp between rows and 20dp between
            // tiles.
            InteractLevel.entries.chunked(columns).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                    // Each tile has weight 1, so the tiles in a row share its width evenly.
                    row.forEach { level ->
                        GameTile(
                            level,
                            starsFor(level),
                            enabled(level),
                            { gameLevelClick(onOpen, level) },
                            Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    return Unit
}

@Composable
internal fun GameTile(
    level: InteractLevel,
    stars: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val palette = gamePalette()
    val shape = RoundedCornerShape(32.dp)
    // Square outer box. The star badge sits in it, outside the clipped tile, so the badge can
    // overhang the corner.
    Box(modifier.aspectRatio(1f)) {
        // Clipped, tinted with the level's color at 14% alpha, and clickable only when enabled.
        Box(
            Modifier
                .fillMaxSize()
                .clip(shape)
                .background(level.tint.copy(alpha = 0.14f))
                .then(if (enabled) Modifier.clickable(onClickLabel = "打开" + level.title, onClick = onClick) else Modifier),
            contentAlignment = Alignment.Center
        ) {
            // Disabled tiles dim their icon and title to 45% alpha.
            Column(
                Modifier.alpha(if (enabled) 1f else 0.45f),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GameIcon(level, Modifier.size(76.dp))
                Text(
                    level.title, color = palette.ink, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold
                )
            }
            // Disabled tiles carry a label at the bottom in place of stars.
            if (!enabled) {
                Text(
                    "即将开放",
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp)
                        .background(palette.surface.copy(alpha = 0.7f), CircleShape)
                        .padding(horizontal = 8.dp),
                    color = palette.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // Only enabled tiles show a star badge, shifted 5dp right and 15dp up past the corner.
        if (enabled) {
            StarBadge(
                stars, Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 5.dp, y = (-15).dp)
            )
        }
    }
}

@Composable
private fun StarBadge(count: Int, modifier: Modifier) {
    Row(
        modifier
            .shadow(3.dp, CircleShape)
            .background(Color.White, CircleShape)
            .padding(horizontal = 8.dp, vertical = 3.5.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // Three stars: the first count are fully opaque and the rest are at 26%. A count of 2
        // shows two full and one faded; 0 or less shows all faded; above 3 shows all full.
        repeat(3) { i ->
            Text("⭐", modifier = Modifier.alpha(if (i < count) 1f else 0.26f), fontSize = 10.sp)
        }
    }
}

/** Four columns when each would still be at least 170dp wide, otherwise two. */
fun gameColumns(maxWidth: Dp): Int = if ((maxWidth - 60.dp) / 4 >= 170.dp) 4 else 2

/** Width of one grid row: capped at the widest tile row, never negative. */
fun gridRowWidthDp(min: Float): Float {
    // The column count comes from the row width itself. For 1000dp, that gives 4 columns and a cap
    // of 4 × 272 + 3 × 20 = 1148dp, so the row stays 1000dp; a negative width becomes 0.
    val columns = gameColumns(min.dp)
    val gap = 20f
    return kotlin.math.min(min, (columns * MAX_TILE_SIDE_DP + (columns - 1) * gap)).coerceAtLeast(0f)
}

// The default isUnlocked / paywallEpoch of the two interact screens, named for the Java lambda hub.
internal fun defaultFlag(): Boolean = false

/**
 * The paywall epoch is the hit count; when it changes, every stamped admission stops matching.
 */
internal fun paywallHitTotal(): Long = PaywallHits.count

/**
 * Default for InteractContent, which has no unlock source of its own.
 */
internal fun alwaysFalse(): Boolean = false

internal fun paywallHitCount(): Long = PaywallHits.count

internal fun runAction(closeGame: () -> Unit) {
    closeGame()
}

internal fun gameLevelClick(onOpen: (InteractLevel) -> Unit, level: InteractLevel) {
    onOpen(level)
}

/** The parent list's pull to refresh: reloads the courses for this user. */
internal fun onParentPracticeAction(scope: CoroutineScope, parent: ParentPracticeSource?, isGuest: Boolean): Any =
                scope.launch { parent?.refresh?.invoke(isGuest, true) }

// Tells the host whether a game or an overlay currently covers the hub.
internal fun reportInteractCovering(
    visibleChangeState: State<(Boolean) -> Unit>,
    nav: InteractNav,
    parentListState: MutableState<Boolean>,
    parentGuideState: MutableState<Pair<Int, String>?>,
    hintPaywallState: MutableState<Boolean>,
) {
    // The delegates read the holders' current values at call time.
    val visibleChange by visibleChangeState
    val parentList by parentListState
    val parentGuide by parentGuideState
    val hintPaywall by hintPaywallState
        // Same combination as covering in InteractContent.
        visibleChange(nav.covering || parentList || parentGuide != null || hintPaywall)
}

/** Closes the game and tells the host. */
internal fun onInteractNavAction(
    parentListState: MutableState<Boolean>,
    nav: InteractNav,
    visibleChangeState: State<(Boolean) -> Unit>,
    parentGuideState: MutableState<Pair<Int, String>?>,
    hintPaywallState: MutableState<Boolean>,
): Any {
        // Closing comes first so the report sees nav.covering false.
        nav.close()
        reportInteractCovering(visibleChangeState, nav, parentListState, parentGuideState, hintPaywallState)
    return Unit
}

/** The guide's auto-play check: only with a parent source that has it on. */
internal fun isAutoPlay(parent: ParentPracticeSource?): Boolean = parent != null && parent.autoPlay()

/** The parent block's "all lessons" pick: no lesson. */
internal fun invokeWithNull(onParentLesson: (ParentLesson?) -> Unit): Any {
    // Null stands for the full lesson list.
    onParentLesson(null)
    return Unit
}

/** The parent block's lesson pick. */
internal fun notifyLessonPicked(onParentLesson: (ParentLesson?) -> Unit, lesson: ParentLesson): Any {
    onParentLesson(lesson)
    return Unit
}

/** The first-lesson hint's click: opens lesson 1. */
internal fun selectHubTab(onOpenLesson: (Int) -> Unit): Any {
    // Opens lesson 1, whatever lessonId the hub shows.
    onOpenLesson(1)
    return Unit
}

/** The recompose step of [InteractNavBar]. */
@JvmName("R")
@Composable
internal fun interactNavBarRestart(onExit: () -> Unit, changed: Int): Any {
    InteractNavBar(onExit)
    return Unit
}

/** The recompose step of [StarBadge]. */
@Composable
internal fun starBadge(count: Int, modifier: Modifier, changed: Int): Any {
    StarBadge(count, modifier)
    return Unit
}

/** The recompose step of [EmptyHint]. */
@Composable
internal fun primaryButtonRestart(onLearn: () -> Unit, modifier: Modifier, changed: Int, defaults: Int): Any {
    EmptyHint(onLearn, modifier)
    return Unit
}

/** The recompose step of [PaywallHint]. */
@Composable
internal fun secondaryButtonRestart(onUnlock: () -> Unit, modifier: Modifier, changed: Int, defaults: Int): Any {
    PaywallHint(onUnlock, modifier)
    return Unit
}

/** Leaving the screen reports the games as no longer visible. */
internal fun onDisposeEffect(visibleChange: State<(Boolean) -> Unit>, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { visibleChange.value(false) }

/** The recompose step of [GamesGrid]. */
@Composable
internal fun gamesGridRestart(
    starsFor: (InteractLevel) -> Int,
    enabled: (InteractLevel) -> Boolean,
    onOpen: (InteractLevel) -> Unit,
    changed: Int,
): Any {
    GamesGrid(starsFor, enabled, onOpen)
    return Unit
}

/** The gate's login callback: asks the latest onRequireLogin for the lesson login wall. */
internal fun requestLogin(requireLogin: State<(TuLoginWallReason) -> Unit>): Any {
    requireLogin.value(TuLoginWallReason.LESSON)
    return Unit
}

/** InteractNav's stop-playlist callback: runs the latest onStopPlaylist. */
internal fun invokeStoredAction(stopPlaylist: State<() -> Unit>): Any {
    stopPlaylist.value()
    return Unit
}

/**
 * The parent block's pick: a guest gets the login wall, a lesson opens its guide (the playlist
 * stops first), and no lesson opens the full list.
 */
internal fun onLessonPicked(
    isGuest: Boolean,
    requireLogin: State<(TuLoginWallReason) -> Unit>,
    stopPlaylist: State<() -> Unit>,
    parentGuide: MutableState<Pair<Int, String>?>,
    nav: InteractNav,
    visibleChange: State<(Boolean) -> Unit>,
    parentList: MutableState<Boolean>,
    hintPaywall: MutableState<Boolean>,
    lesson: ParentLesson?,
): Any {
    // Same three cases as onParentLesson in InteractContent, working on the state holders
    // directly.
    if (isGuest) {
        requireLogin.value(TuLoginWallReason.INTERACT)
    } else if (lesson != null) {
        // Stops the playlist before the guide title is set.
        stopPlaylist.value()
        // Same title format as openGuide; day 3 gives "Day 3 · " followed by the lesson's cn.
        parentGuide.value = lesson.day to "Day ${lesson.day} \u00b7 ${lesson.cn}"
        reportInteractCovering(visibleChange, nav, parentList, parentGuide, hintPaywall)
    } else {
        // Opening the list is followed by a report, so the host sees the hub as covered.
        parentList.value = true
        reportInteractCovering(visibleChange, nav, parentList, parentGuide, hintPaywall)
    }
    return Unit
}

/** A game tile's open: a guest gets the login wall, otherwise the game opens over the hub. */
internal fun onLevelPicked(
    isGuest: Boolean,
    nav: InteractNav,
    lessonId: String,
    requireLogin: State<(TuLoginWallReason) -> Unit>,
    visibleChange: State<(Boolean) -> Unit>,
    parentList: MutableState<Boolean>,
    parentGuide: MutableState<Pair<Int, String>?>,
    hintPaywall: MutableState<Boolean>,
    level: InteractLevel,
): Any {
    // Guests get the login wall and nav is left unchanged.
    if (isGuest) {
        requireLogin.value(TuLoginWallReason.INTERACT)
    } else {
        // Opens, then reports, so the report sees nav.covering set.
        nav.open(level, lessonId)
        reportInteractCovering(visibleChange, nav, parentList, parentGuide, hintPaywall)
    }
    return Unit
}

/** The hub's parent slot: the parent block with its all-lessons, lesson and retry actions. */
@Composable
internal fun parentLessonsContent(
    lessons: ParentLessons,
    empty: CatalogEmpty,
    isGuest: Boolean,
    onParentLesson: (ParentLesson?) -> Unit,
    requireLogin: State<(TuLoginWallReason) -> Unit>,
    scope: CoroutineScope,
    parent: ParentPracticeSource?,
): Any {
    // Same parent block as the hub's inline parent slot, with the login wall taken from the State
    // holder.
    ParentBlock(
        lessons,
        empty,
        isGuest,
        { invokeWithNull(onParentLesson) },
        { notifyLessonPicked(onParentLesson, it) },
        {
            if (isGuest) {
                requireLogin.value(TuLoginWallReason.INTERACT)
            } else if (empty == CatalogEmpty.FAILED || empty == CatalogEmpty.SYNC_FAILED) {
                // The forced refresh runs only after FAILED or SYNC_FAILED, with the same
                // arguments as the inline retry.
                scope.launch { parent?.refresh?.invoke(false, true) }
            }
        },
    )
    return Unit
}

/**
 * The recompose step of [InteractHub], run on the composer the hub hands over ([changed],
 * [changed1] and [defaults] are the captured flag words; every argument is passed, so none
 * defaults).
 */
@Suppress("UNUSED_PARAMETER")
internal fun interactHub(
    lessonId: String,
    hasLearned: Boolean,
    starsFor: (InteractLevel) -> Int,
    onExit: () -> Unit,
    onOpenLesson: (Int) -> Unit,
    modifier: Modifier,
    tileEnabled: (InteractLevel) -> Boolean,
    onOpenLevel: (InteractLevel) -> Unit,
    parentSlot: (@Composable () -> Unit)?,
    showPaywallHint: Boolean,
    onPaywall: () -> Unit,
    changed: Int,
    changed1: Int,
    defaults: Int,
    composer: androidx.compose.runtime.Composer,
    force: Int,
): Any {
    // Wraps the hub call in a composable lambda so it can be run with the given composer.
    val body: @Composable () -> Unit = {
        InteractHub(
            lessonId, hasLearned, starsFor, onExit, onOpenLesson, modifier, tileEnabled, onOpenLevel,
            parentSlot, showPaywallHint, onPaywall,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    return Unit
}
