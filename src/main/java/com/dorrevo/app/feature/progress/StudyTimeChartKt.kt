/*
 * Draws two seven-day bar-chart cards for the progress screen: one for assessment scores on a
 * fixed 0–100 scale, and one for daily study minutes scaled to ticks chosen by niceTicks. Both
 * cards build the same stack: a YAxis on the left, and a weighted column of ChartBar cells sitting
 * on a ZeroLine with a WeekdayAxis beneath. The bar row's height and the YAxis top padding both
 * include LABEL_SLOT, so the axis's zero level matches the bar bases. Each chart row merges its
 * children's semantics and gets one content description, so a screen reader hears a single summary
 * instead of every bar. Within a card, bars at or above the card's average use full primary color,
 * lower bars use 40% alpha, and empty days get a faint 4dp stub.
 */
@file:JvmName("StudyTimeChartKt")

package com.dorrevo.app.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.core.util.ServerDay
import com.dorrevo.app.feature.profile.ProfileStats
import com.dorrevo.app.feature.profile.WeekChart
import com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme
import com.dorrevo.app.ui.theme.extra
import com.dorrevo.app.ui.theme.success
import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.ColumnScope

/**
 * Each bar keeps this fixed width while its cell takes an equal weighted share of the row, and
 * CenterHorizontally splits the spare width around it.
 */
private const val BAR_W = 22f   // dp：柱体宽度
/**
 * Used for both the bar row's extra height and the YAxis top padding, so tick positions measured
 * from the axis box line up with the bars below the value labels.
 */
private const val LABEL_SLOT = 18f // dp：柱子上方数值标签的高度
/**
 * Width of the YAxis box, which holds the tick numbers and the unit label.
 */
private const val AXIS_W = 26f // dp：Y 轴宽度

/** 整段测评卡：近 7 天每天的测评分柱状图。
 *  - 顶部一行标题 + 平均分
 *  - [中] 分数柱状图（5 个 Y 轴分档：0/25/50/75/100）
 *  - [低] X 轴星期标签
 *  - [行末] 学习前 vs 学习后的对比行（仅在 delta 不为空时显示）
 *  从未测评过时只显示提示。 */
@Composable
fun AssessScoreChartCard(
    slots: List<Pair<LocalDate, Int?>>,
    hasAnyScore: Boolean,
    delta: AssessScoreLog.Delta?,
    modifier: Modifier = Modifier,
    today: LocalDate = ServerDay.today()
) {
    val colors = MaterialTheme.colorScheme
    // Null days are dropped but slot order is kept, so scores.last() in the summary is the last
    // non-null score in slot order.
    val scores = slots.mapNotNull { it.second }
    // hasAnyScore comes from the caller, not from scores, so a user with older scores but none in
    // these slots still gets the chart, with all stubs and the no-record summary.
    if (!hasAnyScore) {
        // 空态：只有标题和提示，不渲染图表
        Card(modifier = modifier.fillMaxWidth()) {
            // Shares the header text with the charted card, so the empty and filled cards start
            // with the same title.
            Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) { buildAssessScoreHeader(colors, this) }
        }
        return
    }
    // Mean rounded to the nearest integer, e.g. scores 80, 65, 90 give 235 / 3 = 78.33 and an
    // average of 78; with no scores it is 0.
    val avgScore = if (scores.isNotEmpty()) (scores.sum().toDouble() / scores.size).roundToInt() else 0
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "整段测评",
                    color = colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.weight(1f))
                Text(
                    "平均 $avgScore 分",
                    color = colors.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // 屏幕阅读器：把近 7 天的次数 / 平均分 / 最近一次播报出来
            val summary = if (scores.isEmpty()) "整段测评近 7 天没有记录"
                          else "整段测评近 7 天共 ${scores.size} 次，平均 $avgScore 分，最近一次 ${scores.last()} 分"
            // [中]+[低] 主图：分数柱状图
            // 0-100 分，固定 5 档刻度（0/25/50/75/100）
            val yTicks = listOf(0, 25, 50, 75, 100)
            // Height in dp of a full 100-point bar; a score of 50 draws 48dp.
            val barHeight = 96f
            Row(
                modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { barSemantics(summary, this) },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The last tick is 100, so YAxis scales by 100, the same divisor the bars use.
                YAxis(ticks = yTicks, unit = "分", height = barHeight.dp)
                Column(modifier = Modifier.weight(1f)) {
                    // Bottom alignment makes the bars grow upward from a shared base, with each
                    // label riding on top of its bar inside the LABEL_SLOT headroom.
                    Row(
                        modifier = Modifier.fillMaxWidth().height((LABEL_SLOT + barHeight).dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Each score is scaled by score / 100 × 96dp and floored at 6dp, e.g. 3
                        // gives 2.88dp and is raised to 6dp, so a real low score stays taller than
                        // the 4dp no-record stub.
                        slots.forEach { slot ->
                            val score = slot.second
                            // 无记录的日子画一根 4dp 的矮柱，有分数的至少 6dp
                            val h = if (score == null) 4.dp else (score / 100f * barHeight).dp.coerceAtLeast(6.dp)
                            ChartBar(
                                label = score?.toString() ?: "",
                                height = h,
                                color = when {
                                    // Null is checked first, which lets the next branch compare
                                    // score as an Int; a score equal to the average gets full
                                    // primary color.
                                    score == null -> colors.onSurfaceVariant.copy(alpha = 0.15f)
                                    score >= avgScore -> colors.primary
                                    else -> colors.primary.copy(alpha = 0.4f)
                                }
                            )
                        }
                    }
                    // The baseline sits directly under the bars; below it, indexOfFirst gives -1
                    // when today is not among the slot dates, which matches no label, so none is
                    // highlighted.
                    ZeroLine()
                    // [低] 对齐的星期标签
                    WeekdayAxis(
                        labels = slots.map { ProfileStats.INSTANCE.weekdayCN(it.first) },
                        todayIndex = slots.indexOfFirst { it.first == today }
                    )
                }
            }
            // [行末] 学习前 vs 学习后的对比行
            if (delta != null) {
                // The before/after row only exists when delta is non-null, and the divider
                // separates it from the chart.
                HorizontalDivider()
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Every "day" in the id becomes "Day ", e.g. "day3" is shown as "Day 3".
                    Text(
                        delta.lessonId.replace("day", "Day "),
                        color = colors.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.width(8.dp))
                    Text("学习前 ${delta.before}", color = colors.onSurfaceVariant, fontSize = 12.sp)
                    Text("  →  ", color = colors.onSurfaceVariant, fontSize = 12.sp)
                    Text(
                        "学习后 ${delta.after}",
                        color = colors.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Pushes the change marker to the row's right end.
                    Spacer(Modifier.weight(1f))
                    // 增减用 ↑/↓ 标记：涨分用 TmTheme.extra.success，掉分用 error 色
                    val arrow = (if (delta.diff >= 0) "↑" else "↓") + abs(delta.diff)
                    // The arrow carries the sign and abs drops it, e.g. a diff of -5 shows "↓5" in
                    // the error color, while a diff of 0 counts as a gain and shows "↑0" in the
                    // success color.
                    Text(
                        arrow,
                        color = if (delta.diff >= 0) TmTheme.extra.success else colors.error,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/** 学习时长柱状图卡：近 7 天每天的学习分钟数 + 日均，今天的星期标签高亮 */
@Composable
fun StudyTimeChartCard(
    secondsByDate: Map<String, Long>,
    modifier: Modifier = Modifier,
    today: LocalDate = ServerDay.today()
) {
    // weekChart supplies everything drawn here (bars in minutes, labels, todayIndex, avgMinutes,
    // totalMinutes and peak); this card does no date or unit conversion itself.
    val chart: WeekChart = ProfileStats.INSTANCE.weekChart(secondsByDate, today)
    val colors = MaterialTheme.colorScheme
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "学习时长 · 近 7 天",
                    color = colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.weight(1f))
                Text(
                    "日均 ${chart.avgMinutes} 分钟",
                    color = colors.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            // 屏幕阅读器：把日均 / 总时长 / 今天播报出来
            val summary = "近 7 天学习时长，日均 ${chart.avgMinutes} 分钟，共 ${chart.totalMinutes} 分钟，今天 ${chart.bars.last()} 分钟"
            // The bar color threshold: days at or above the daily average get full primary color.
            val avgMinutes = chart.avgMinutes
            // [中] Y 轴 + 图表区域
            val ticks = niceTicks(chart.peak)
            // The top tick is the scale's maximum, floored at 1 so the division below is never by
            // zero; peak 0 gives ticks [0] and yMax 1.
            val yMax = ticks.lastOrNull()?.coerceAtLeast(1) ?: 1
            // Taller than the score chart, since minute values spread over a variable range.
            val barHeight = 130f
            Row(
                modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { chartSemantics(summary, this) },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Uses the same ticks as yMax, so the top tick label sits level with a bar of
                // value yMax.
                YAxis(ticks = ticks, unit = "min", height = barHeight.dp)
                // [中] 图表区：weight(1) 让它填充 YAxis 之外全部宽度
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height((LABEL_SLOT + barHeight).dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // For example, with peak 37 the ticks are 0..40 by 10, so a 37-minute bar
                        // is 37 / 40 × 130 = 120.25dp; one minute gives 3.25dp, which is raised to
                        // 6dp.
                        chart.bars.forEach { v ->
                            val h = if (v > 0) (v.toFloat() / yMax * barHeight).dp.coerceAtLeast(6.dp) else 4.dp
                            // Zero or negative values get the faint color, matching their 4dp stub
                            // height.
                            val color = when {
                                v <= 0 -> colors.onSurfaceVariant.copy(alpha = 0.15f)
                                v >= avgMinutes -> colors.primary
                                else -> colors.primary.copy(alpha = 0.4f)
                            }
                            // Zero days get a blank label, so no "0" is printed above the stubs.
                            ChartBar(if (v > 0) v.toString() else "", h, color)
                        }
                    }
                    ZeroLine()
                    // [低] X 轴标签：星期
                    WeekdayAxis(labels = chart.labels, todayIndex = chart.todayIndex)
                }
            }
        }
    }
}

/** 单根柱子：顶部数值标签 + 顶部圆角的柱体，在 Row 中按 weight(1f) 平分宽度 */
@Composable
private fun RowScope.ChartBar(label: String, height: Dp, color: Color) {
    // The cell's equal weight spreads the bars evenly across the width left by YAxis.
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(3.dp))
        // Only the top corners are rounded, so the bar base meets the ZeroLine flat.
        Box(
            modifier = Modifier
                .size(BAR_W.dp, height)
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                .background(color)
        )
    }
}

/** X 轴星期标签：每个单元格 weight(1f) 填满列宽，今天加粗高亮 */
@Composable
private fun WeekdayAxis(labels: List<String>, todayIndex: Int) {
    val colors = MaterialTheme.colorScheme
    // Cells use weight(1f) like the bars; in AssessScoreChartCard both lists come from slots, so
    // each label is centered under its bar.
    Row(
        modifier = Modifier.fillMaxWidth().height(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A todayIndex of -1 matches no index, and then every label is drawn normally.
        labels.forEachIndexed { i, day ->
            Text(
                day,
                modifier = Modifier.weight(1f),
                color = if (i == todayIndex) colors.tertiary else colors.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = if (i == todayIndex) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** Y 轴刻度：单位标签放在柱子数值标签的留白处，刻度按数值比例定位 */
@Composable
@JvmName("YAxis")
internal fun YAxis(ticks: List<Int>, unit: String, height: Dp) {
    // Uses the last tick as the maximum, falling back to 1 when the list is empty or its last
    // value is not positive.
    val yMax = ticks.lastOrNull()?.let { if (it > 0) it else 1 } ?: 1
    val color = MaterialTheme.colorScheme.onSurfaceVariant
    // The top padding of LABEL_SLOT places the box over exactly the bar area, which starts below
    // the value-label headroom.
    Box(
        modifier = Modifier.padding(top = LABEL_SLOT.dp).width(AXIS_W.dp).height(height)
    ) {
        // The negative offset lifts the unit label into the headroom above the top tick; Box does
        // not clip it there.
        Text(
            unit,
            modifier = Modifier.offset(y = -LABEL_SLOT.dp),
            color = color,
            fontSize = 9.5.sp,
            fontWeight = FontWeight.Medium
        )
        ticks.forEach { t ->
            val py = height - height * (t.toFloat() / yMax) - 6.dp
            Text(
                t.toString(),
                modifier = Modifier.offset(y = py),
                color = color,
                fontSize = 9.5.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * A 1dp baseline at 28% alpha that spans the bar column's width.
 */
@Composable
private fun ZeroLine() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.28f))
    )
}

/** 刻度序列：在候选步长中取第一个使刻度段数落在 2..desired+1 的步长（都不合适时用 peak / desired，至少 1），
 *  从 0 按步长排到不小于 peak 的整倍数。peak <= 0 时只有 0。 */
internal fun niceTicks(peak: Int, desired: Int = 4): List<Int> {
    // No positive values means only a zero tick, which YAxis and the bar scaling both handle
    // through their floor of 1.
    if (peak <= 0) return listOf(0)
    val steps = listOf(1, 2, 5, 10, 15, 20, 25, 30, 50, 60, 100, 150, 200, 300, 500)
    // The first step whose segment count ceil(peak / step) falls in 2..desired+1 is used, e.g.
    // peak 37 rejects 1, 2 and 5 (37, 19 and 8 segments) and takes 10 (4 segments); peak 3000 fits
    // none and falls back to 750; peak 1 fits none and falls back to max(0, 1) = 1.
    val step = steps.firstOrNull { ceil(peak.toDouble() / it).toInt() in 2..(desired + 1) }
        ?: (peak / desired).coerceAtLeast(1)
    // Rounds peak up to a whole number of steps, so the top tick is at least peak and no bar grows
    // past the chart height; peak 37 gives 40.
    val top = ceil(peak.toDouble() / step).toInt() * step
    // The range is inclusive, so top itself is the last tick.
    return (0..top step step).toList()
}

// The screen-reader summaries of the assess-score chart and the study-time chart.
internal fun barSemantics(summary: String, receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    // Set on a merged node, this one description stands for the whole chart row.
    receiver.contentDescription = summary
}

/**
 * Used by StudyTimeChartCard's chart row; it sets the same property as barSemantics.
 */
internal fun chartSemantics(summary: String, receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    receiver.contentDescription = summary
}

/** The empty assessment card: title and hint only. */
@Composable
internal fun buildAssessScoreHeader(colors: ColorScheme, scope: ColumnScope): Any {
                Text(
                    "整段测评",
                    color = colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "学完一课测一次整段，这里就有你的分数曲线",
                    color = colors.onSurfaceVariant,
                    fontSize = 12.5.sp
                )
    return Unit
}

/** The recompose step of [ZeroLine]. */
@JvmName("e")
@Composable
internal fun zeroLineRestart(changed: Int): Any {
    ZeroLine()
    return Unit
}

/** The recompose step of [AssessScoreChartCard] (its early return for the empty state). */
@Composable
internal fun updateAssessScoreChartCard(
    slots: List<Pair<LocalDate, Int?>>,
    hasAnyScore: Boolean,
    delta: AssessScoreLog.Delta?,
    modifier: Modifier,
    today: LocalDate,
    changed: Int,
    defaults: Int,
): Any {
    // Re-enters the full card, so its hasAnyScore check again picks between the empty and charted
    // layouts.
    AssessScoreChartCard(slots, hasAnyScore, delta, modifier, today)
    return Unit
}

/** The recompose step of [AssessScoreChartCard]. */
@Composable
internal fun recomposeAssessScoreChartCard(
    slots: List<Pair<LocalDate, Int?>>,
    hasAnyScore: Boolean,
    delta: AssessScoreLog.Delta?,
    modifier: Modifier,
    today: LocalDate,
    changed: Int,
    defaults: Int,
): Any {
    // Every argument is passed explicitly, so the card's default ServerDay.today() is not
    // evaluated on this path.
    AssessScoreChartCard(slots, hasAnyScore, delta, modifier, today)
    return Unit
}
