/*
 * Renders the home tab. HomeScreen collects HomeViewModel state, starts loading, and retries while
 * a sync is pending. When there is no data yet, it shows a full-screen error or spinner instead of
 * content. Otherwise HomeContent picks one of two panes. The egg pane lays out a week strip,
 * cover, day count, energy dots and CTA, all scaled by one factor from the box size. The legacy
 * pane shows a membership/rank row, a browsable month card, total study time, an optional quote
 * and a CTA. Both CTAs route through onHomeCtaClick, which reads the latest state at click time.
 * The helper functions take the state holders and layout scopes they need as explicit parameters.
 */
package com.dorrevo.app.feature.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.config.TuInteractFlags
import com.dorrevo.app.core.config.rememberAppConfigValue
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.profile.TuProfileRefreshEffect
import com.dorrevo.app.feature.progress.StudyTimeMinutes
import com.dorrevo.app.tu.eggy.EggyCover
import com.dorrevo.app.tu.eggy.EggyFamilyBottomSheet
import com.dorrevo.app.tu.eggy.EggyStage
import com.dorrevo.app.tu.eggy.EnergyDots
import com.dorrevo.app.ui.PadScale
import com.dorrevo.app.ui.TmError
import com.dorrevo.app.ui.TmLoading
import com.dorrevo.app.ui.TmScreen
import com.dorrevo.app.ui.TmSubtle
import com.dorrevo.app.ui.currentWindowScale
import com.dorrevo.app.ui.layoutDp
import com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme
import com.dorrevo.app.ui.theme.extra
import com.dorrevo.app.ui.theme.lyricInactive
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.max
import kotlin.math.min

/**
 * Box width at which the egg pane switches from stacked to two columns. A 700dp box stays stacked;
 * a 720dp box goes side by side.
 */
private val SIDE_BY_SIDE_MIN_W = 720.dp
/**
 * Horizontal page padding, multiplied by the pane's scale before use.
 */
private val PAGE_MARGIN = 22.dp
/**
 * Gap between the cover column and the info column in the side-by-side layout, also scaled.
 */
private val LAND_COL_GAP = PAGE_MARGIN

/**
 * Monday-first day labels, indexed 0..6 by WeekStrip and invokeWeekDaySemantics. The month grid
 * header in b uses its own Sunday-first list.
 */
private val WEEKDAY_NAMES = listOf("一", "二", "三", "四", "五", "六", "日")

/**
 * Picks the pane by eggyEnabled. onMembership only reaches the legacy pane, and active only
 * reaches the egg pane. onOpenRank goes to both and controls whether a rank button is shown.
 */
@Composable
fun HomeContent(
    s: HomeUiState,
    onCta: () -> Unit,
    onOpenCalendar: () -> Unit,
    onMembership: () -> Unit = { homeNoMembership() },
    active: Boolean,
    eggyEnabled: Boolean = TuInteractFlags.EGGY,
    onOpenRank: (() -> Unit)? = null,
) {
    if (eggyEnabled) {
        EggyHomePane(s, onCta, onOpenCalendar, active, onOpenRank)
    } else {
        LegacyHomePane(s, onCta, onOpenCalendar, onMembership, onOpenRank)
    }
}

/** 蛋仔版首页 */
@Composable
private fun EggyHomePane(
    state: HomeUiState,
    onCta: () -> Unit,
    onOpenCalendar: () -> Unit,
    active: Boolean,
    onOpenRank: (() -> Unit)?,
) {
    // The flag is kept as a MutableState object, not only a delegate, so it can be handed to the
    // scope function. There the cover click writes to it and this composable reads it. It uses
    // plain remember, so the open sheet is not restored after recreation.
    val showFamilyState = remember { mutableStateOf(false) }
    var showFamily by showFamilyState
    if (showFamily) {
        // The sheet is in the composition only while the flag is true. Its dismiss lambda clears
        // the flag, which removes it again.
        EggyFamilyBottomSheet(state.eggDays, state.guest) { showFamily = false }
    }
    // Measures the space left after the status bar, then passes this constraints scope to the
    // layout function as an explicit argument.
    BoxWithConstraints(Modifier.fillMaxSize().statusBarsPadding()) {
        invokeEggyHomePaneScope(state, active, showFamilyState, onOpenRank, onOpenCalendar, onCta, this)
    }
}

/** The eggy pane's layout: cover and check-in info, stacked or side by side, scaled to the box. */
@Composable
internal fun invokeEggyHomePaneScope(
    state: HomeUiState,
    active: Boolean,
    showFamilyState: MutableState<Boolean>,
    onOpenRank: (() -> Unit)?,
    onOpenCalendar: () -> Unit,
    onCta: () -> Unit,
    scope: BoxWithConstraintsScope,
): Any {
    // Delegates to the same state object the caller holds, so setting it from the cover lambda
    // opens the sheet composed in EggyHomePane.
    var showFamily by showFamilyState
    with(scope) {
        val sideBySide = maxWidth >= SIDE_BY_SIDE_MIN_W
        val config = LocalConfiguration.current
        val windowScale = currentWindowScale()
        // Portrait-equivalent screen size from the raw configuration. It only feeds the scale when
        // the layout is side by side.
        val (portraitW, portraitH) = PadScale.INSTANCE.portraitEquivalentDp(
            config.screenWidthDp,
            config.screenHeightDp,
            config.smallestScreenWidthDp,
        )
        // Screen width in layout dp minus the box width, clamped at 0: the horizontal room the box
        // does not get. It is subtracted from the portrait width so the scale reflects usable
        // space.
        val insetW = (layoutDp(config.screenWidthDp, windowScale) - maxWidth).coerceAtLeast(0.dp)
        // Same for height. The scale below is the smaller of width/310dp and height/644dp, floored
        // at 0.1. A stacked 360×720dp box gives min(1.161, 1.118) = 1.118.
        val insetH = (layoutDp(config.screenHeightDp, windowScale) - maxHeight).coerceAtLeast(0.dp)
        // 以 310×644 的设计尺寸计算缩放比例；横屏按竖屏等效尺寸计算
        val scale = max(
            0.1f,
            min(
                (if (sideBySide) layoutDp(portraitW, windowScale) - insetW else maxWidth) / 310.dp,
                (if (sideBySide) layoutDp(portraitH, windowScale) - insetH else maxHeight) / 644.dp,
            ),
        )
        // The cover is 258dp times the scale, shrunk to 78% beside the info column. Scale 1.118
        // stacked gives about 288dp; scale 1 side by side gives about 201dp.
        val heroSize = 258.dp * scale * (if (sideBySide) 0.78f else 1f)
        // Box height captured for the side-by-side minimum row height computed inside the Column.
        val maxH = maxHeight
        // Wrapped in a lambda so the same cover call can be placed in either layout branch. Its
        // click opens the family sheet through the shared flag.
        val cover = @Composable {
            EggyCover(state.eggDays, state.studyDone, active, Modifier, heroSize) { showFamily = true }
        }
        // Top padding in scaled dp. It is subtracted again in rowMinH, so both must stay in step.
        val topPad = 12.dp * scale
        // Scrolls vertically, so content taller than the box stays reachable, for example when the
        // 0.1 floor or a short window makes the layout overflow.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = PAGE_MARGIN * scale)
                .padding(top = topPad),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The rank row exists only when a rank callback is given. The weighted spacer pushes
            // the button to the end edge.
            if (onOpenRank != null) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.weight(1f))
                    HomeRankButton(scale, onOpenRank)
                }
            }
            if (sideBySide) {
                // 横屏：封面与打卡信息左右分栏
                val rankH = if (onOpenRank != null) 38.dp * scale else 0.dp
                // Minimum row height that vertically centres both columns in the remaining box:
                // height minus top pad, the 16dp bottom spacer and the rank row. With maxH 400dp,
                // scale 1 and a rank button: 400 − 12 − 16 − 38 = 334dp. The result is clamped at
                // 0.
                val rowMinH = maxOf(maxH - topPad - 16.dp * scale - rankH, 0.dp)
                Row(
                    Modifier.fillMaxWidth().heightIn(min = rowMinH),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The cover is aligned to the end of its half so it sits next to the central
                    // gap.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        cover()
                    }
                    Spacer(Modifier.width(LAND_COL_GAP * scale))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        // The info column is fixed to the cover's height. The two weighted
                        // spacers, each at least 10dp × scale, split the leftover space, so the
                        // week strip lines up with the cover's top and the CTA with its bottom.
                        Column(
                            Modifier.height(heroSize),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            EggyHomeWeekStrip(state, scale, onOpenCalendar)
                            Spacer(Modifier.weight(1f).heightIn(min = 10.dp * scale))
                            EggyHomeDaysLine(state, scale)
                            Spacer(Modifier.height(9.dp * scale))
                            EggyHomeEnergyDots(state, scale)
                            Spacer(Modifier.weight(1f).heightIn(min = 10.dp * scale))
                            EggyHomeCtaBlock(state, scale, onCta)
                        }
                    }
                }
            } else {
                // Stacked order: week strip, cover, days line, energy dots, CTA, with fixed scaled
                // gaps.
                Spacer(Modifier.height(22.dp * scale))
                EggyHomeWeekStrip(state, scale, onOpenCalendar)
                Spacer(Modifier.height(26.dp * scale))
                cover()
                Spacer(Modifier.height(10.dp * scale))
                EggyHomeDaysLine(state, scale)
                Spacer(Modifier.height(9.dp * scale))
                EggyHomeEnergyDots(state, scale)
                Spacer(Modifier.height(30.dp * scale))
                EggyHomeCtaBlock(state, scale, onCta)
            }
            // Bottom spacer of 16dp × scale, the same amount rowMinH subtracts.
            Spacer(Modifier.height(16.dp * scale))
        }
    }
    // The Any return value carries nothing; callers ignore it.
    return Unit
}

/**
 * Reads ServerDay.today() on each composition for both the week flags and today's index. A guest's
 * local completion only counts when both guest and localDone are true.
 */
@Composable
fun EggyHomeWeekStrip(s: HomeUiState, scale: Float, onClick: () -> Unit) {
    val today = ServerDay.today()
    WeekStrip(
        HomeStudy.INSTANCE.weekFlags(s.checkedInDates, today, s.guest && s.localDone),
        HomeStudy.INSTANCE.weekTodayIndex(today),
        HomeStudy.INSTANCE.weekKnown(s.guest, s.calendarLoaded),
        scale,
        onClick,
    )
}

/**
 * One line of text with the day count in a larger, extra-bold, secondary-coloured span. The span's
 * font is 15sp × scale, against 13.5sp × scale for the rest.
 */
@Composable
private fun EggyHomeDaysLine(state: HomeUiState, scale: Float) {
    val colors = MaterialTheme.colorScheme
    Text(
        text = buildAnnotatedString {
            append("养蛋仔第 ")
            withStyle(
                SpanStyle(
                    color = colors.secondary,
                    fontSize = 15.sp * scale,
                    fontWeight = FontWeight.ExtraBold,
                ),
            ) {
                append(HomeStudy.INSTANCE.eggDaysText(state.eggDays))
            }
            append(" 天")
        },
        color = colors.onSurfaceVariant,
        fontSize = 13.5.sp * scale,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun EggyHomeEnergyDots(state: HomeUiState, scale: Float) {
    // A null eggDays counts as 0 when working out how many of the 7 dots are filled.
    val filled = EggyStage.INSTANCE.energyFilled(state.eggDays ?: 0)
    // Semantics on the wrapping Box give the dots a single spoken description, "能量 n/7".
    Box(
        Modifier.semantics { invokeEnergyDotsSemantics(filled, this) },
    ) {
        EnergyDots(filled, Modifier, 9.dp * scale)
    }
}

@Composable
fun EggyHomeCtaBlock(s: HomeUiState, scale: Float, onCta: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The button shows the review label if either studyDone or todayDone is set.
        val done = s.studyDone || s.todayDone
        Button(
            onClick = onCta,
            modifier = Modifier.width(260.dp).height(50.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) { invokeEggyHomeCtaButton(done, this) }
        Spacer(Modifier.height(10.dp * scale))
        // The check mark is appended only when today is done and a lesson id exists.
        TmSubtle(s.todayTitle + if (s.todayDone && s.todayLessonId != null) " ✅" else "")
    }
}

/**
 * A 38dp × scale circular button. The side-by-side height math assumes this size. The legacy pane
 * passes scale 1.
 */
@Composable
private fun HomeRankButton(scale: Float, onClick: () -> Unit) {
    Box(
        Modifier
            .size(38.dp * scale)
            .shadow(
                3.dp * scale,
                CircleShape,
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f),
            )
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClickLabel = "排行榜", onClick = onClick)
            .semantics { contentDescription = "排行榜" },
        contentAlignment = Alignment.Center,
    ) {
        Text("🏆", fontSize = 18.sp * scale)
    }
}

/** 旧版首页 */
@Composable
private fun LegacyHomePane(
    state: HomeUiState,
    onCta: () -> Unit,
    onOpenCalendar: () -> Unit,
    onMembership: () -> Unit,
    onOpenRank: (() -> Unit)?,
) {
    // Colour scheme read here and passed down, so the scope function takes it as a parameter.
    val colors = MaterialTheme.colorScheme
    BoxWithConstraints(Modifier.fillMaxSize().statusBarsPadding()) {
        invokeLegacyHomePaneScope(onOpenRank, state, onMembership, onOpenCalendar, colors, onCta, this)
    }
}

/** The legacy pane's layout: membership / rank row, month card, total time, quote and CTA. */
@Composable
internal fun invokeLegacyHomePaneScope(
    onOpenRank: (() -> Unit)?,
    state: HomeUiState,
    onMembership: () -> Unit,
    onOpenCalendar: () -> Unit,
    colors: ColorScheme,
    onCta: () -> Unit,
    scope: BoxWithConstraintsScope,
): Any {
    with(scope) {
        // 屏幕越高，按钮上方留白越大；矮屏时收紧
        val extra = maxOf(maxHeight - 640.dp, 0.dp)
        val shortfall = maxOf(744.dp - maxHeight, 0.dp)
        // At 600dp: extra 0, shortfall 144, and 44 − 72 is floored to 14, so ctaGap is 14. At
        // 700dp: 21 + 22 = 43. The spacer later caps the gap at 40dp.
        val ctaGap = extra * 0.35f + maxOf(44.dp - shortfall * 0.5f, 14.dp)
        Column(
            Modifier.fillMaxSize().padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Content width is capped at 480dp and centred by the outer column's alignment. It
            // fills the height so weighted spacers can share the leftover space.
            Column(
                Modifier.widthIn(max = 480.dp).fillMaxWidth().fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(2.dp))
                // The membership flag is read through rememberAppConfigValue. The quote flag below
                // is read directly on each composition instead.
                val membership = rememberAppConfigValue { FeatureFlags.INSTANCE.getMEMBERSHIP() }
                // The row is skipped when there is neither a membership chip nor a rank button.
                // With only the rank button, the spacer pushes it to the end.
                if (membership || onOpenRank != null) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        if (membership) {
                            Text(
                                "会员",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(colors.tertiary.copy(alpha = 0.16f))
                                    .clickable(onClick = onMembership)
                                    .padding(horizontal = 14.dp, vertical = 6.dp),
                                color = colors.tertiary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        if (onOpenRank != null) {
                            Spacer(Modifier.weight(1f))
                            HomeRankButton(1f, onOpenRank)
                        }
                    }
                }
                // Weighted spacers share the free height, weight 1 each here and after the card
                // and before the quote, weight 2 at the bottom. Their minimum heights keep items
                // apart on short screens.
                Spacer(Modifier.weight(1f).heightIn(min = 6.dp))
                MonthCard(state.checkedInDates, onOpenCalendar)
                Spacer(Modifier.weight(1f).heightIn(min = 14.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    val totalMinutes = state.totalMinutes
                    // A null total shows a placeholder instead of the number and unit.
                    if (totalMinutes == null) {
                        Text(
                            "加载中",
                            color = colors.onSurfaceVariant,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    } else {
                        // The formatted result supplies both the number text and whether the unit
                        // is hours or minutes.
                        val display = StudyTimeMinutes.INSTANCE.formatCumulative(totalMinutes)
                        val config = LocalConfiguration.current
                        // The number's size comes from screen size and window scale. It is also
                        // used as the line height, so the Bottom-aligned unit label sits close to
                        // the digits.
                        val numberSp = HomeCoverStat.INSTANCE.numberSp(
                            config.screenWidthDp,
                            config.screenHeightDp,
                            currentWindowScale(),
                        )
                        Text(
                            display.value,
                            color = colors.onBackground,
                            fontSize = numberSp.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = numberSp.sp,
                        )
                        Text(
                            if (display.isHours) "hrs" else "mins",
                            modifier = Modifier.padding(start = 5.dp, bottom = 10.dp),
                            color = colors.onSurfaceVariant,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                // The quote is shown only when the state has one and the DAILY_QUOTE flag is on.
                val quote = state.quote?.takeIf { FeatureFlags.INSTANCE.getDAILY_QUOTE() }
                if (quote != null) {
                    Spacer(Modifier.weight(1f).heightIn(min = 10.dp))
                    Text(
                        quote.en,
                        color = colors.onBackground,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(9.dp))
                    Text(
                        quote.cn,
                        color = colors.onSurfaceVariant,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                // Gap above the CTA, never more than 40dp.
                Spacer(Modifier.height(minOf(40.dp, ctaGap)))
                Button(
                    onClick = onCta,
                    modifier = Modifier.fillMaxWidth(0.76f).height(46.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
                ) {
                    Text(
                        if (state.todayDone) "Let's review" else "Let's get started",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.height(12.dp))
                TmSubtle(state.todayTitle + if (state.todayDone && state.todayLessonId != null) " ✅" else "")
                // Weight 2 leaves twice as much free space below the CTA block as each weight-1
                // spacer above.
                Spacer(Modifier.weight(2f).heightIn(min = 8.dp))
            }
        }
    }
    return Unit
}

/**
 * A card showing one month's check-ins. Arrows move between a fixed earliest month and the current
 * month, and tapping the card body opens the calendar.
 */
@Composable
private fun MonthCard(checkedIn: Set<String>, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val today = ServerDay.today()
    // The current month follows the server day, not the device clock.
    val current = YearMonth.from(today)
    // Lower bound for the back arrow.
    val earliest = remember { YearMonth.from(LocalDate.parse("2026-01-01")) }
    // The shown month is stored as YearMonth's string form with rememberSaveable, so it survives
    // recreation. It is parsed back on each composition.
    val shownKeyState = rememberSaveable { mutableStateOf(current.toString()) }
    var shownKey by shownKeyState
    val shown = YearMonth.parse(shownKey)
    Card(
        modifier = Modifier.fillMaxWidth(0.76f).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
    ) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The back arrow is enabled only while the shown month is after the earliest
                // month. Its click writes the previous month into the saved key.
                MonthArrow("‹", shown > earliest) { invokePreviousMonth(shown, shownKeyState) }
                Spacer(Modifier.weight(1f))
                Text(
                    "${shown.year} 年 ${shown.monthValue} 月",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.weight(1f))
                // The forward arrow is enabled only before the current month, so browsing cannot
                // go into the future.
                MonthArrow("›", shown < current) { invokeNextMonth(shown, shownKeyState) }
            }
            Spacer(Modifier.height(2.dp))
            // The grid is sized from the card's inner width.
            BoxWithConstraints(Modifier.fillMaxWidth()) { b(shown, colors, today, checkedIn, this) }
        }
    }
}

/** The month grid: weekday header and one row per week, sized from the card width. */
@Composable
internal fun b(
    shown: YearMonth,
    colors: ColorScheme,
    today: LocalDate,
    checkedIn: Set<String>,
    scope: BoxWithConstraintsScope,
): Any {
    val maxWidth = scope.maxWidth
                // Row height is width/7/1.63. A 280dp width gives cellH ≈ 24.5dp, circle ≈ 22.7dp,
                // day font ≈ 11.3sp, weekday font ≈ 10.4sp and header ≈ 17dp.
                val cellH = maxWidth / 7 / 1.63f
                val circle = cellH * 0.9230769f
                val dayFont = (0.46153846f * cellH.value).sp
                val weekdayFont = (0.42307693f * cellH.value).sp
                val headerH = cellH * 0.6923077f
                Column(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth().heightIn(min = headerH)) {
                        // Sunday-first header, matching the column offset below.
                        listOf("日", "一", "二", "三", "四", "五", "六").forEach { wd ->
                            Text(
                                wd,
                                modifier = Modifier.weight(1f),
                                color = colors.onSurfaceVariant,
                                fontSize = max(weekdayFont.value, 10f).sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    Spacer(Modifier.height(cellH * 0.23076923f))
                    val firstDay = shown.atDay(1)
                    // 周日为每周第一列
                    val offset = firstDay.dayOfWeek.value % 7
                    // Ceiling of (days + offset) / 7. 31 days with offset 6 gives 43/7 = 6 rows;
                    // 28 days with offset 0 gives 34/7 = 4 rows.
                    val rows = (shown.lengthOfMonth() + offset + 6) / 7
                    for (r in 0 until rows) {
                        Row(Modifier.fillMaxWidth()) {
                            for (c in 0 until 7) {
                                // Maps a cell to a day of the month. With offset 3, cell (0,0) is
                                // −2 and stays blank, and cell (0,3) is day 1.
                                val dayNum = r * 7 + c - offset + 1
                                if (dayNum in 1..shown.lengthOfMonth()) {
                                    val date = firstDay.withDayOfMonth(dayNum)
                                    DayCell(date, today, checkedIn, cellH, circle, dayFont)
                                } else {
                                    // Blank cells keep the same weight and height, so the columns
                                    // stay aligned.
                                    Spacer(Modifier.weight(1f).height(cellH))
                                }
                            }
                        }
                    }
                }
    return Unit
}

/** The month card's saved month key, first the current month. */
internal fun createMonthState(current: YearMonth): MutableState<String> = mutableStateOf(current.toString())

/** The month card's back arrow: one month earlier. */
internal fun invokePreviousMonth(shown: YearMonth, shownKey: MutableState<String>): Any {
    // YearMonth arithmetic handles the year boundary: January steps back to December of the
    // previous year.
    shownKey.value = shown.minusMonths(1).toString()
    return Unit
}

/** The month card's forward arrow: one month later. */
internal fun invokeNextMonth(shown: YearMonth, shownKey: MutableState<String>): Any {
    // December steps forward to January of the next year.
    shownKey.value = shown.plusMonths(1).toString()
    return Unit
}

/**
 * A disabled arrow ignores clicks and is drawn in outlineVariant instead of primary.
 */
@Composable
private fun MonthArrow(label: String, enabled: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Box(
        Modifier.size(32.dp).clip(CircleShape).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (enabled) colors.primary else colors.outlineVariant,
            fontSize = 16.sp,
        )
    }
}

@Composable
private fun RowScope.DayCell(
    date: LocalDate,
    today: LocalDate,
    checkedIn: Set<String>,
    cellHeight: Dp,
    circleSize: Dp,
    fontSize: TextUnit,
) {
    val colors = MaterialTheme.colorScheme
    // Checked-in days are matched by the date's ISO string, so the set must use year-month-day
    // strings.
    val checked = checkedIn.contains(date.toString())
    val isToday = date == today
    Box(Modifier.weight(1f).height(cellHeight), contentAlignment = Alignment.Center) {
        Box(
            Modifier
                .size(circleSize)
                .clip(CircleShape)
                .background(
                    if (checked && isToday) {
                        colors.primary
                    } else if (checked) {
                        colors.secondaryContainer
                    } else {
                        colors.surface
                    },
                )
                .then(
                    if (isToday && !checked) {
                        Modifier.border(1.5.dp, colors.primary, CircleShape)
                    } else {
                        Modifier
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = date.dayOfMonth.toString(),
                color = if (checked && isToday) {
                    colors.onPrimary
                } else if (isToday) {
                    colors.primary
                } else {
                    colors.onSurface
                },
                fontWeight = if (isToday) FontWeight.SemiBold else FontWeight.Normal,
                style = LocalTextStyle.current.copy(
                    fontSize = fontSize,
                    lineHeight = fontSize,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        LineHeightStyle.Alignment.Center,
                        LineHeightStyle.Trim.Both,
                    ),
                ),
            )
        }
    }
}

/**
 * flags is Monday-first by index 0..6, and todayIndex is compared as i + 1. When known is false,
 * every day is drawn as an unknown dashed circle.
 */
@Composable
fun WeekStrip(
    flags: List<Boolean>,
    todayIndex: Int,
    known: Boolean,
    scale: Float,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // The colour is read during composition because the Canvas draw block is not a composable
    // context.
    val dashColor = TmTheme.extra.lyricInactive
    val dot = 20.dp * scale
    // At scale 1 the dot is 20dp, the ring box 23dp and the today border 2dp wide.
    val ring = 3.dp * scale + dot
    val gap = 2.dp * scale
    Row(
        Modifier
            .clickable(onClick = onClick)
            .semantics { contentDescription = "本周打卡" }
            .padding(horizontal = 4.dp * scale, vertical = gap),
        horizontalArrangement = Arrangement.spacedBy(9.dp * scale),
    ) {
        for (i in 0 until 7) {
            // A missing flag counts as not done, and unknown forces not done.
            val done = known && flags.getOrElse(i) { false }
            // todayIndex 3 highlights i = 2, the third label.
            val isToday = (i + 1) == todayIndex
            // The status text feeds the spoken description only; drawing uses known and done
            // directly.
            val status = when {
                !known -> "未知"
                done -> "已打卡"
                else -> "未打卡"
            }
            Column(
                Modifier.semantics { invokeWeekDaySemantics(i, status, isToday, this) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(Modifier.size(ring), contentAlignment = Alignment.Center) {
                    // The today ring is drawn first, and the dot or dashed circle is centred on
                    // top of it.
                    if (isToday) {
                        Box(Modifier.size(ring).border(gap, colors.secondary, CircleShape))
                    }
                    if (known) {
                        Box(
                            Modifier
                                .size(dot)
                                .clip(CircleShape)
                                .background(if (done) colors.secondary else colors.outlineVariant),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (done) {
                                Icon(
                                    Icons.Default.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp * scale).testTag("week-check"),
                                    tint = Color.White,
                                )
                            }
                        }
                    } else {
                        // 未知状态：虚线圆圈
                        Canvas(Modifier.size(dot)) {
                            // The radius is inset by half the stroke so the stroke stays inside
                            // the canvas. Dashes are 2.5dp on and 2dp off, scaled.
                            val stroke = (1.5f * scale).dp.toPx()
                            val radius = size.minDimension / 2f - stroke / 2f
                            drawCircle(
                                color = dashColor,
                                radius = radius,
                                style = Stroke(
                                    width = stroke,
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf((2.5f * scale).dp.toPx(), (scale * 2f).dp.toPx()),
                                        0f,
                                    ),
                                ),
                            )
                        }
                    }
                }
                Spacer(Modifier.height(gap))
                Text(
                    text = WEEKDAY_NAMES[i],
                    color = colors.onSurfaceVariant,
                    fontSize = 10.sp * scale,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Entry point. The state, load and retry effects, and fallback screens are handled here before
 * HomeContent is called.
 */
@Composable
fun HomeScreen(
    guest: Boolean,
    onOpenLesson: (String) -> Unit,
    onLoginClick: () -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onPaywall: (String) -> Unit,
    onOpenCourses: () -> Unit = { screenNoCourses() },
    onOpenProgress: () -> Unit,
    onMembership: () -> Unit = { screenNoMembership() },
    active: Boolean,
    onOpenRank: (() -> Unit)? = null,
    vm: HomeViewModel = viewModel(),
) {
    // The State object is kept alongside the delegate so click lambdas read the latest value when
    // they run, not a value captured at composition.
    val sState = vm.state.collectAsStateWithLifecycle()
    val s by sState
    // Reloads whenever guest changes.
    LaunchedEffect(guest) { vm.load(guest) }
    TuProfileRefreshEffect(guest)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on syncPending. While it is true, autoRetryWhilePending runs only when the lifecycle
    // is at least STARTED; it is cancelled on stop and restarted on start. A change to false
    // cancels it.
    LaunchedEffect(s.syncPending) {
        if (s.syncPending) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { vm.autoRetryWhilePending() }
        }
    }

    // The full-screen error appears only when there is no data. With data already loaded, an error
    // leaves the content in place.
    if (s.error != null && !s.hasData) {
        TmScreen { invokeHomeScreenContent(vm, guest, onLoginClick, sState, this) }
        return
    }
    // The spinner appears only on the first load. A reload with data keeps the content visible.
    if (s.loading && !s.hasData) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { TmLoading() }
        return
    }
    // The calendar tap goes to login for guests and to progress for signed-in users.
    HomeContent(
        s,
        { onHomeCtaClick(vm, guest, onOpenLesson, onNeedsLogin, onPaywall, onOpenCourses, sState) },
        if (guest) onLoginClick else onOpenProgress,
        onMembership,
        active,
        onOpenRank = onOpenRank,
    )
}

/** The full-screen error: retry, and re-login when the session expired. */
@Composable
internal fun invokeHomeScreenContent(
    vm: HomeViewModel,
    guest: Boolean,
    onLoginClick: () -> Unit,
    sState: State<HomeUiState>,
    scope: ColumnScope,
): Any {
    val s by sState
            // Retry reloads with the same guest flag.
            TmError(s.error!!) { vm.load(guest) }
            if (s.sessionExpired) {
                // Re-login is offered only when the session has expired.
                TextButton(onClick = onLoginClick) { homeButtonContent(this) }
            }
    return Unit
}

/** The recompose step of [HomeContent]. */
@Composable
internal fun invokeHomeContent(
    s: HomeUiState,
    onCta: () -> Unit,
    onOpenCalendar: () -> Unit,
    onMembership: () -> Unit,
    active: Boolean,
    eggyEnabled: Boolean,
    onOpenRank: (() -> Unit)?,
    changed: Int,
    defaults: Int,
): Any {
    HomeContent(s, onCta, onOpenCalendar, onMembership, active, eggyEnabled, onOpenRank)
    return Unit
}

/** The recompose step of [LegacyHomePane]. */
@Composable
internal fun homeContent(
    state: HomeUiState,
    onCta: () -> Unit,
    onOpenCalendar: () -> Unit,
    onMembership: () -> Unit,
    onOpenRank: (() -> Unit)?,
    changed: Int,
): Any {
    LegacyHomePane(state, onCta, onOpenCalendar, onMembership, onOpenRank)
    return Unit
}

/** The home CTA: routes the current target to the lesson, login wall, paywall or course list. */
internal fun onHomeCtaClick(
    vm: HomeViewModel,
    guest: Boolean,
    onOpenLesson: (String) -> Unit,
    onNeedsLogin: (TuLoginWallReason) -> Unit,
    onPaywall: (String) -> Unit,
    onOpenCourses: () -> Unit,
    sState: State<HomeUiState>,
): Any {
    val s by sState
            when (val c = s.cta) {
                is CtaTarget.Open -> when (val gate = vm.openGate(c.lessonId, guest)) {
                    is OpenGate.Open -> onOpenLesson(gate.lessonId)
                    is OpenGate.NeedsLogin -> onNeedsLogin(TuLoginWallReason.LESSON)
                    is OpenGate.Paywall -> onPaywall(gate.lessonId)
                    is OpenGate.Courses -> onOpenCourses()
                }
                is CtaTarget.Retry -> vm.retry(guest)
                is CtaTarget.Courses -> onOpenCourses()
            }
    return Unit
}

/** The eggy CTA button's label. */
@Composable
internal fun invokeEggyHomeCtaButton(done: Boolean, scope: RowScope): Any {
            Text(
                if (done) "Let's review" else "开始学习",
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
    return Unit
}

/** The session-expired screen's re-login label. */
@Composable
internal fun homeButtonContent(scope: RowScope): Any {
    Text("重新登录")
    return Unit
}

/** The energy dots' spoken description: "filled/7". */
internal fun invokeEnergyDotsSemantics(filled: Int, receiver: SemanticsPropertyReceiver): Any {
    receiver.contentDescription = "能量 $filled/7"
    return Unit
}

/** A week day's spoken description, e.g. "周三 已打卡，今天". */
internal fun invokeWeekDaySemantics(i: Int, status: String, isToday: Boolean, receiver: SemanticsPropertyReceiver): Any {
                    receiver.contentDescription = "周${WEEKDAY_NAMES[i]} $status${if (isToday) "，今天" else ""}"
    return Unit
}

/** The recompose step of [EggyHomeDaysLine]. */
@Composable
internal fun invokeEggyHomeDaysLine(state: HomeUiState, scale: Float, changed: Int): Any {
    EggyHomeDaysLine(state, scale)
    return Unit
}

/** The recompose step of [EggyHomeEnergyDots]. */
@Composable
internal fun invokeEggyEnergyDots(state: HomeUiState, scale: Float, changed: Int): Any {
    EggyHomeEnergyDots(state, scale)
    return Unit
}

/** The recompose step of [HomeRankButton]. */
@Composable
internal fun invokeHomeRankButton(scale: Float, onClick: () -> Unit, changed: Int): Any {
    HomeRankButton(scale, onClick)
    return Unit
}

/** The recompose step of [EggyHomeCtaBlock]. */
@Composable
internal fun invokeEggyHomeCtaBlock(s: HomeUiState, scale: Float, onCta: () -> Unit, changed: Int): Any {
    EggyHomeCtaBlock(s, scale, onCta)
    return Unit
}

/** The recompose step of [EggyHomeWeekStrip]. */
@Composable
internal fun invokeEggyHomeWeekStrip(s: HomeUiState, scale: Float, onClick: () -> Unit, changed: Int): Any {
    EggyHomeWeekStrip(s, scale, onClick)
    return Unit
}

/** The recompose step of [MonthArrow]. */
@Composable
internal fun invokeMonthArrow(label: String, changed: Int, enabled: Boolean, onClick: () -> Unit): Any {
    MonthArrow(label, enabled, onClick)
    return Unit
}

// The empty defaults of HomeContent.onMembership and HomeScreen.onOpenCourses / onMembership.
internal fun homeNoMembership() = Unit

internal fun screenNoCourses() = Unit

internal fun screenNoMembership() = Unit

/** The family sheet's dismiss: closes it. */
internal fun firstHomeValue(showFamily: MutableState<Boolean>): Any {
    showFamily.value = false
    return Unit
}

/** The egg cover's click: opens the family sheet. */
internal fun secondHomeValue(showFamily: MutableState<Boolean>): Any {
    showFamily.value = true
    return Unit
}
