/*
 * ReferralScreen collects the view model's state, starts a load and a two-second notice timer, and
 * picks a spinner, an error or the list; the list items come from referralListContent, and server
 * texts go through SharePoints.INSTANCE. Copy actions write to the clipboard and post vm.notice,
 * which the screen later clears. The functions after the hub comment are plain entry points that
 * take a Composer and run one of this file's composables with it through runBody; their changed,
 * default and force parameters are not read.
 */
package com.dorrevo.app.feature.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.feature.entitlement.UserCodeKt
import com.dorrevo.app.ui.TmError
import com.dorrevo.app.ui.TmLoading
import com.dorrevo.app.ui.TmPredictiveBack
import com.dorrevo.app.ui.TmSubPageHeader
import kotlinx.coroutines.delay

// ── 邀请返佣 ──────────────────────────────────────────────────────────
//
// ReferralViewModel loads the summary (my code, invited / paid counts, points, rules) and the list
// of invitees; the page shows them and lets each invitee's row expand to its reward lines. Every
// text from the server passes SharePoints (points only as plain numbers, rules fall back to the
// default wording). The decompiled hubs in app/ call the bodies of this file's lambdas by name;
// those that take a Composer run their composable content with it, as a compiled restart lambda
// does, and answer kotlin.Unit as the lambda would.

private const val RULE_JOIN_DEFAULT = "好友注册时填写你的推荐码，即算作你邀请的好友"
/**
 * Both rule defaults are passed to SharePoints.rule as the wording to use when the server's rule
 * text is absent or rejected.
 */
private const val RULE_TEXT_DEFAULT = "好友开通会员后，你将获得积分奖励"

/** Runs [content] with the composer a hub hands over, as a compiled composable lambda runs. */
private fun runBody(composer: Composer, content: @Composable () -> Unit): Unit? {
    // The unchecked cast relies on a composable lambda taking a Composer and an Int at runtime;
    // content of any other shape would fail here with ClassCastException.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
    return Unit
}

/** 邀请返佣页。 */
@Composable
fun ReferralScreen(onBack: () -> Unit, vm: ReferralViewModel = hiltViewModel()) {
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    // Loads each time the page enters composition; the view model drops stale results.
    LaunchedEffect(vm) { vm.load() }
    // A notice shows for two seconds, then clears.
    LaunchedEffect(state.notice) {
        // The effect restarts whenever notice changes, so a new notice inside two seconds cancels
        // the old delay and gets its own full two seconds.
        if (state.notice != null) {
            delay(2000)
            vm.clearNotice()
        }
    }
    TmPredictiveBack(onBack = onBack)
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        ReferralHeader(onBack)
        when {
            // The spinner shows only while nothing has loaded; a reload with a summary already
            // present keeps the list on screen.
            state.loading && state.summary == null -> TmLoading()
            // An error replaces the list even when an older summary exists, and the retry runs
            // vm.load again.
            state.error != null -> TmError(state.error!!) { vm.load() }
            else -> {
                // The summary can be null here; the list still renders, with the "—" code
                // placeholder and zero counts.
                val summary = state.summary
                // weight(1f) gives the list the leftover height, so the notice text below stays
                // visible at the bottom.
                LazyColumn(
                    Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // The LazyColumn receiver is passed explicitly, since referralListContent is a
                    // plain function on a LazyListScope argument.
                    referralListContent(state, vm, summary, context, this)
                }
            }
        }
        state.notice?.let { text ->
            Text(
                text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(12.dp),
            )
        }
    }
}

@Composable
private fun ReferralHeader(onBack: () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp)) { TmSubPageHeader("邀请好友", onBack) }
}

/** The list's content: the summary card, the rules, then the invitees (or the empty slab). */
fun referralListContent(
    state: ReferralViewModel.UiState,
    vm: ReferralViewModel,
    summary: ReferralSummary?,
    context: Context,
    scope: LazyListScope,
): Unit? {
    // Fixed keys keep the summary and rules items stable when the list switches between the empty
    // and details items.
    scope.item(key = "summary") { SummaryItem(summary, context, vm) }
    scope.item(key = "rules") { RulesCard(summary) }
    if (state.items.isEmpty()) {
        scope.item(key = "empty") {
            DetailSlab(padded = true) {
                Text(
                    "还没有好友填你的推荐码注册\n把推荐码发给朋友试试吧",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 26.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.5.sp,
                    lineHeight = 23.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    } else {
        // All invitees sit in one lazy item inside one slab, so they compose together instead of
        // one item per invitee.
        scope.item(key = "details") {
            DetailSlab(padded = false) {
                state.items.forEachIndexed { index, item ->
                    DetailSlabContent(index, item, state.expanded, ToggleRowReference(vm))
                }
            }
        }
    }
    return Unit
}

@Composable
private fun SummaryItem(summary: ReferralSummary?, context: Context, vm: ReferralViewModel) {
    TmCard {
        // A null code hides the copy button and shows the placeholder in CodeBlock.
        val code = SharePoints.INSTANCE.myCode(summary)
        CodeBlock(MaterialTheme.colorScheme, code) { text -> copyCode(context, vm, text) }
        Spacer(Modifier.padding(top = 6.dp))
        SummaryStats(summary)
        // The service line appears only when the cached user has an id, and copying takes the same
        // userIdCode text the line shows.
        UserCache.read(context)?.id?.let { userId ->
            ServiceLine(userId) { copyCode(context, vm, UserCodeKt.userIdCode(userId)) }
        }
    }
}

/**
 * Writes text to the clipboard when the service is available, then posts the notice that
 * ReferralScreen clears after two seconds.
 */
private fun copyCode(context: Context, vm: ReferralViewModel, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText("code", text))
    vm.notice("已复制")
}

/** 我的推荐码与“复制推荐码”按钮；没有合规的推荐码时显示占位。 */
@Composable
private fun CodeBlock(colors: androidx.compose.material3.ColorScheme, code: String?, onCopy: (String) -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("我的推荐码", color = colors.onSurfaceVariant, fontSize = 13.sp)
        Text(
            code ?: "—",
            color = colors.onBackground,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 8.dp),
        )
        if (code != null) {
            Button(onClick = { onCopyCode(onCopy, code) }) {
                Text("复制推荐码", fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * The JvmName sets the JVM name hub code calls; the Unit result is what the button's lambda would
 * return.
 */
@JvmName("onCopyCode\$lambda\$13")
fun onCopyCode(onCopy: (String) -> Unit, code: String): Unit? {
    onCopy(code)
    return Unit
}

/** 已邀请、已付费与积分合计。 */
@Composable
private fun SummaryStats(summary: ReferralSummary?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // Missing counts show as 0, while the points total comes from SharePoints as text.
        StatCell("已邀请", (summary?.totalReferred ?: 0L).toString())
        StatCell("已付费", (summary?.paidReferred ?: 0L).toString())
        StatCell("累计积分", SharePoints.INSTANCE.total(summary))
    }
}

@Composable
private fun StatCell(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = MaterialTheme.colorScheme.onBackground, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** 用户编号（联系客服时提供），可复制。 */
@Composable
private fun ServiceLine(userId: Long, onCopy: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            "联系客服时请提供用户编号 ${UserCodeKt.userIdCode(userId)}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = onCopy) { Text("复制", fontSize = 12.sp) }
    }
}

/** 规则：加入规则与奖励规则，服务端文案不合规时用默认文案。 */
@Composable
private fun RulesCard(summary: ReferralSummary?) {
    TmCard {
        Text("邀请规则", color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // Each rule line shows the server text when SharePoints.rule accepts it, or the default
        // above otherwise.
        RuleLine("1", SharePoints.INSTANCE.rule(summary?.ruleJoin, RULE_JOIN_DEFAULT))
        RuleLine("2", SharePoints.INSTANCE.rule(summary?.ruleText, RULE_TEXT_DEFAULT))
    }
}

@Composable
private fun RuleLine(mark: String, text: String) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text("$mark.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Spacer(Modifier.width(6.dp))
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, lineHeight = 20.sp)
    }
}

/** 圆角卡片。 */
@Composable
fun TmCard(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface).padding(16.dp),
    ) { content() }
}

/** 明细区：带边框的票据样卡片；[highlight] 时边框用主色。 */
@Composable
fun DetailSlab(highlight: Boolean = false, padded: Boolean, content: @Composable ColumnScope.() -> Unit) {
    // One shape is shared by clip and border so their corners match.
    val shape = RoundedCornerShape(16.dp)
    DetailTicketSlab(shape, highlight, padded, content)
}

@Composable
private fun DetailTicketSlab(
    shape: Shape,
    highlight: Boolean,
    padded: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // With padded false the slab adds no vertical padding, so in the details list each row's own
    // 12 dp sets the spacing.
    Column(
        Modifier.fillMaxWidth().clip(shape).background(colors.surface)
            .border(1.dp, if (highlight) colors.primary else colors.outlineVariant, shape)
            .padding(horizontal = 16.dp, vertical = if (padded) 8.dp else 0.dp),
    ) {
        // The title is drawn in every slab, so the empty state and the details list share the same
        // heading.
        Text(
            "邀请明细",
            color = colors.onBackground,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(top = 14.dp, bottom = 6.dp),
        )
        content()
    }
}

/** 一位好友：昵称、注册/付费日期、状态与积分；有奖励明细时可展开。 */
@Composable
fun DetailRow(item: ReferralItem, expanded: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val points = SharePoints.INSTANCE
    // Only expandable rows take clicks; on other rows onClick is never attached.
    val expandable = points.isExpandable(item)
    Column(
        Modifier.fillMaxWidth()
            .then(if (expandable) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.name, color = colors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Text(
                    points.payCountPrefix(item) + "注册 " + points.mmdd(item.registeredAt),
                    color = colors.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
            ItemStatus(item)
            // The points label is shown only when rowPoints returns a value.
            points.rowPoints(item)?.let { p ->
                Spacer(Modifier.width(8.dp))
                Text("+$p", color = colors.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        // Reward lines need both conditions, so a row without rewards never expands even when
        // expanded is true.
        if (expandable && expanded) {
            RewardLines(item.rewards)
        }
    }
}

/** 状态小标签：已付费 / 已注册。 */
@Composable
private fun ItemStatus(item: ReferralItem) {
    val colors = MaterialTheme.colorScheme
    // Either a pay date or the status "paid" marks the invitee as paid.
    if (item.paidAt != null || item.status == "paid") {
        BadgePill("已付费", colors.primary.copy(alpha = 0.12f), colors.primary)
    } else {
        BadgePill("已注册", colors.onSurfaceVariant.copy(alpha = 0.1f), colors.onSurfaceVariant)
    }
}

@Composable
fun BadgePill(text: String, background: Color, content: Color) {
    // RoundedCornerShape(50) rounds each corner by 50 percent, which gives the pill ends.
    Text(
        text,
        color = content,
        fontSize = 11.sp,
        modifier = Modifier.clip(RoundedCornerShape(50)).background(background)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

/** 展开后的奖励明细：日期、会员档位与积分。 */
@Composable
private fun RewardLines(lines: List<ReferralRewardLine>) {
    val points = SharePoints.INSTANCE
    Column(Modifier.fillMaxWidth().padding(top = 8.dp, start = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each reward line shows its date, its label and, only when linePoints returns a value,
        // the points.
        lines.forEach { line ->
            Row(Modifier.fillMaxWidth()) {
                Text(points.mmdd(line.paidAt), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                Spacer(Modifier.width(10.dp))
                Text(points.lineLabel(line), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, modifier = Modifier.weight(1f))
                points.linePoints(line)?.let { p ->
                    Text("+$p", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
                }
            }
        }
    }
}

// Bodies the hubs call by name, with the composer the hub holds.

fun referralContent(onBack: () -> Unit, vm: ReferralViewModel, changed: Int, default: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { ReferralScreen(onBack, vm) }

/**
 * Overload of referralContent told apart by its parameter types; it runs DetailSlab with the given
 * highlight and padding.
 */
fun referralContent(
    highlight: Boolean,
    padded: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Unit? = runBody(composer) { DetailSlab(highlight, padded, content) }

/**
 * Always passes padded as true; scope and changed are not read.
 */
@JvmName("DetailTicketSlab\$lambda\$12")
fun detailTicketSlabBody(
    shape: Shape,
    highlight: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) { DetailTicketSlab(shape, highlight, true, content) }

/**
 * Runs TmCard with the given content inside the hub's composer.
 */
fun tmCardEntry(content: @Composable ColumnScope.() -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { TmCard(content) }

/**
 * Runs content on the given ColumnScope; referralSectionContent below does the same.
 */
fun referralCardContent(content: @Composable ColumnScope.() -> Unit, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { scope.content() }

fun referralSectionContent(content: @Composable ColumnScope.() -> Unit, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { scope.content() }

/**
 * The JvmName sets the JVM name hub code calls; the LazyItemScope argument is not used.
 */
@JvmName("l")
fun summaryItemBody(
    summary: ReferralSummary?,
    context: Context,
    vm: ReferralViewModel,
    scope: LazyItemScope,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) { SummaryItem(summary, context, vm) }

/**
 * colors arrives as w0.f0_2 and its real value is what CodeBlock receives.
 */
@JvmName("x")
fun codeBlockBody(
    colors: w0.f0_2,
    code: String?,
    onCopy: (String) -> Unit,
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
): Unit? = runBody(composer) { CodeBlock(colors.real, code, onCopy) }

/**
 * Runs the page header with the given back action.
 */
@JvmName("y")
fun referralHeaderRestart(onBack: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { ReferralHeader(onBack) }

/**
 * Takes onCopy before userId, the reverse of ServiceLine's order.
 */
fun serviceWechatContent(onCopy: () -> Unit, userId: Long, scope: ColumnScope, composer: Composer, changed: Int): Unit? =
    runBody(composer) { ServiceLine(userId, onCopy) }

/**
 * toULong keeps the Long's bits unchanged, so each packed colour value reaches Color as it was,
 * even when the Long is negative.
 */
fun badgePillEntry(text: String, background: Long, content: Long, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { BadgePill(text, Color(background.toULong()), Color(content.toULong())) }

/**
 * Runs one numbered rule line.
 */
fun ruleLineEntry(mark: String, text: String, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { RuleLine(mark, text) }

/**
 * Runs one invitee row with its expanded state and click action.
 */
fun detailRowEntry(item: ReferralItem, expanded: Boolean, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { DetailRow(item, expanded, onClick) }

/**
 * Despite its name, this runs RewardLines for an invitee's reward lines.
 */
fun referralListRestart(lines: List<ReferralRewardLine>, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { RewardLines(lines) }

/**
 * Runs ItemStatus, the paid or registered badge for one invitee.
 */
fun referralItemRestart(item: ReferralItem, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { ItemStatus(item) }

/**
 * Runs SummaryStats; a null summary shows zero counts.
 */
fun referralSummaryRestart(summary: ReferralSummary?, changed: Int, composer: Composer, force: Int): Unit? =
    runBody(composer) { SummaryStats(summary) }
