/*
 * Renders the membership center and routes its clicks and one-shot events to MembershipViewModel.
 * MembershipScreen collects the view model's state. It turns the single-use fields (login request,
 * pay URL, WeChat prepay, toast) into side effects that clear the field before acting. It also
 * shows the payment-channel sheet and forwards resume, open and close to the view model. The
 * scrolling body in contentColumn chooses between full-page loading, full-page error and content,
 * then stacks the status card, tier cards with the buy button, the assessment add-on, the benefit
 * grid and fine print. The terms overlay is driven by one MutableState shared by the screen and
 * contentColumn, while pure helpers such as trimZeros, expiryOf and stateChipLabel build the
 * display strings.
 */
package com.dorrevo.app.feature.entitlement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.config.rememberAppConfigValue
import com.dorrevo.app.feature.auth.UserCache
import com.dorrevo.app.ui.LegalDoc
import com.dorrevo.app.ui.LegalScreen
import com.dorrevo.app.ui.PadContentColumn
import com.dorrevo.app.ui.TmBack
import com.dorrevo.app.ui.TmError
import com.dorrevo.app.ui.TmLoading
import com.dorrevo.app.ui.TmSubtle

/**
 * 会员中心：状态卡片、会员档位选购、AI 发音测评加购、权益说明与会员服务协议入口。
 */

private val BENEFIT_COL_WIDTH = 142.dp

/**
 * The State object itself, not just its value, is handed to contentColumn along with
 * showTermsState, so the body reads the same source as the effects here.
 */
@Composable
fun MembershipScreen(
    onBack: () -> Unit,
    onLogin: () -> Unit = { noLogin() },
    onContactSupport: () -> Unit = { noContactSupport() },
    title: String = "会员中心",
    subtitle: String? = null,
    vm: MembershipViewModel = hiltViewModel(),
) {
    // This handler calls onBack directly; it does not close the terms overlay or the channel sheet
    // by itself.
    BackHandler(onBack = onBack)
    val uiState = vm.state.collectAsStateWithLifecycle()
    val state by uiState
    val ctx = LocalContext.current

    // 需要登录：消费掉，由调用方导航到登录页。
    LaunchedEffect(state.needLogin) {
        // The flag is consumed before navigating, so when the effect restarts with the cleared
        // value it does nothing and returning to this screen does not open login again.
        if (state.needLogin) {
            vm.consumeNeedLogin()
            onLogin()
        }
    }
    // 用系统浏览器打开支付链接，打不开时交给 ViewModel 处理。
    val payUrl = state.payUrl
    LaunchedEffect(payUrl) {
        if (payUrl != null) {
            // The URL is cleared first so a restart of this effect cannot open the browser twice;
            // the local payUrl copy still holds the link used below.
            vm.consumePayUrl()
            runCatching {
                // NEW_TASK lets startActivity work when ctx is not an Activity; any exception,
                // such as no app handling the URI, is caught and reported through onLaunchFailed.
                ctx.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }.onFailure { vm.onLaunchFailed() }
        }
    }
    // 唤起微信 SDK 支付。
    val prepay = state.wechatPrepay
    LaunchedEffect(prepay) {
        if (prepay != null) {
            vm.consumeWechatPrepay()
            // WechatPay.start returns a Boolean; a false result is passed on as
            // onWechatLaunchFailed, after the prepay data has already been consumed.
            if (!WechatPay.start(ctx, prepay)) vm.onWechatLaunchFailed()
        }
    }

    // The effect lives inside let, so once toast becomes null it leaves composition; a later
    // message equal to the last one starts a fresh effect and is shown again.
    state.toast?.let { msg ->
        LaunchedEffect(msg) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
            vm.consumeToast()
        }
    }

    // 选择支付渠道的弹窗，标题带档位价格。
    state.channelChoice?.let { order ->
        val wechatOk = remember(order.productId) { WechatPay.isAvailable(ctx) }
        // The tier list price wins over the order's own price: a tier priced "29.90" titles the
        // sheet "¥29.9"; an unknown product falls back to order.priceCny, and with both null the
        // label is null.
        val tier = state.tiers.firstOrNull { it.id == order.productId }
        val priceCny = tier?.priceCny ?: order.priceCny
        val priceLabel = priceCny?.let { "¥${trimZeros(it)}" }
        PayChannelSheet(
            priceLabel,
            wechatOk,
            { payWith(vm, it) },
            { dismissChannelChoice(vm) },
        )
    }

    // 回到前台（ON_RESUME）时交给 ViewModel 处理。
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner so the observer moves with it, and removed on dispose so
    // onResume is not called after the screen leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_RESUME) vm.onResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // onOpen runs once when the screen enters composition; the Unit-keyed DisposableEffect below
    // pairs it with onClose when it leaves.
    LaunchedEffect(Unit) { vm.onOpen() }
    DisposableEffect(Unit) { onDisposeEffect(vm, this) }

    val showTermsState = remember { mutableStateOf(false) }
    var showTerms by showTermsState
    // A null view counts as not entitled and not lifetime.
    val entitled = state.view?.isMember == true
    val lifetime = state.view?.isLifetime == true
    val tiers = state.tiers
    val assessCard =
        remember(state.plans, lifetime) {
            // Lifetime members get no add-on card; otherwise the first plan flagged isAssessCard
            // is used, recomputed only when plans or lifetime change.
            if (lifetime) null else state.plans.firstOrNull { it.isAssessCard }
        }
    // App-config purchase switch; when false, both buy buttons are dimmed, unclickable and
    // labelled 即将开放.
    val purchaseOpen: Boolean = rememberAppConfigValue { FeatureFlags.INSTANCE.getPURCHASE_OPEN() }
    val selectedTier = state.selectedTier
    val available = !lifetime // 终身会员不再展示选购区
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        PadContentColumn(Modifier.padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TmBack(onBack, "‹")
                Text(
                    text = title,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        if (subtitle != null) {
            PadContentColumn(Modifier.padding(horizontal = 16.dp)) { titleText(subtitle, this) }
        }
        // weight(1f) gives the scroll area all height left under the fixed title, so
        // verticalScroll gets a bounded height and only the body scrolls.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            contentColumn(
                vm, ctx, onContactSupport, available, entitled, tiers, selectedTier, purchaseOpen, assessCard,
                lifetime, uiState, showTermsState, this,
            )
        }
    }
    if (showTerms) {
        // The clickable with no indication and an empty handler absorbs taps so they do not reach
        // the membership content drawn underneath.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { noTermsClick() },
                    ),
        ) {
            // Closing only sets showTerms back to false; FinePrint's link in contentColumn sets
            // the same shared state to true.
            LegalScreen(LegalDoc.MEMBER_TERMS, { showTerms = false })
        }
    }
}

/** 写入剪贴板并提示已复制。 */
fun copyToClipboard(ctx: Context, text: String) {
    // The safe cast leaves cm null if the service is not a ClipboardManager; the toast is shown in
    // both cases.
    val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    cm?.setPrimaryClip(ClipData.newPlainText("TingUp ID", text))
    Toast.makeText(ctx, "已复制 $text", Toast.LENGTH_SHORT).show()
}

/**
 * remember has no keys, so UserCache is read once per entry into composition; a cache change while
 * the card stays on screen is not picked up.
 */
@Composable
internal fun StatusCard(view: EntitlementView?, ctx: Context, guest: Boolean) {
    // 缓存里的用户 ID，用于显示和复制；未登录为空。
    val userCode =
        remember {
            val user = UserCache.read(ctx)
            UserCodeKt.displayUserCode(user?.shortId, user?.id)
        }
    val onCopy =
        if (userCode != null) {
            remember(ctx, userCode) { { copyToClipboard(ctx, userCode) } }
        } else {
            null
        }
    MembershipCard(
        view = view,
        guest = guest,
        userCode = userCode,
        onCopy = onCopy,
    )
}

/** 支付已提交但服务器还没确认到账时的提示，附联系客服入口。 */
@Composable
private fun UnsettledOrderNote(ctx: Context, onContactSupport: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The 8dp spacer adds to the column's own 12dp spacing to set the note further from the status
    // card.
    Spacer(Modifier.height(8.dp))
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colors.surfaceVariant)
                .padding(12.dp),
    ) {
        Text(
            text = "支付已提交，还没在服务器确认到",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text =
                "支付宝的到账通知有时会晚几分钟，我们会自动重试。请先不要重复购买；" +
                    "若十几分钟后仍未开通，联系客服并提供上面那个用户 ID。",
            color = colors.onSurfaceVariant,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(6.dp))
        // Clipping before clickable keeps the ripple rounded, and the padding after it enlarges
        // the tap area around the short link.
        Text(
            text = "联系客服 →",
            modifier =
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onContactSupport)
                    .padding(horizontal = 2.dp, vertical = 6.dp),
            color = colors.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun SectionHeader(
    title: String,
    subtitle: String,
) {
    // Bottom alignment puts the smaller subtitle on the same baseline area as the title.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        TmSubtle(subtitle)
    }
}

/** 键值行：右侧值可用强调色，可选「复制」入口。 */
@Composable
fun KeyValueRow(
    key: String,
    value: String,
    onCopy: (() -> Unit)? = null,
    accent: Boolean = false,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TmSubtle(key)
        // The weighted spacer pushes the value and the copy link to the right edge.
        Spacer(Modifier.weight(1f))
        Text(
            text = value,
            color = if (accent) membershipAccent() else Color.Unspecified,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (onCopy != null) {
            Spacer(Modifier.width(6.dp))
            // Padding after clickable makes the touch target larger than the small label.
            Text(
                text = "复制",
                modifier =
                    Modifier
                        .clickable(onClick = onCopy)
                        .padding(horizontal = 12.dp, vertical = 14.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
internal fun PlanCard(
    tier: MemberTier,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val plan = tier.plan
    val accent = colors.primary
    val offer = renewNote(plan)
    // 有折扣时显示划线原价。
    val origin = tier.originalPriceCny?.takeIf { tier.discounted }
    // Spoken summary of the card: with price "19.90", discounted origin "29.90" and selected, it
    // reads displayName + "，19.9元，原价29.9元，已选中", plus renewNote text when present.
    val planDescription =
        buildString {
            append(plan.displayName)
            tier.priceCny?.let { append("，${trimZeros(it)}元") }
            origin?.let { append("，原价${trimZeros(it)}元") }
            offer?.let { append("，$it") }
            if (selected) append("，已选中")
        }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(if (selected) accent.copy(alpha = 0.14f) else colors.surfaceVariant)
                .border(
                    if (selected) 1.5.dp else 1.dp,
                    if (selected) accent else colors.outlineVariant,
                    RoundedCornerShape(14.dp),
                ).clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .semantics(mergeDescendants = true) { labelSemantics(planDescription, this) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = plan.displayName,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        if (offer != null) {
            TmSubtle(offer)
            Spacer(Modifier.width(6.dp))
        }
        // 原价（划线）+ 实价；无折扣只显示实价
        if (origin != null) {
            Text(
                text = "¥${trimZeros(origin)}",
                color = colors.onSurfaceVariant,
                textDecoration = TextDecoration.LineThrough,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.width(6.dp))
        }
        // A tier without a price shows ¥— instead of an amount.
        Text(
            text = "¥${tier.priceCny?.let { trimZeros(it) } ?: "—"}",
            color = if (selected) accent else colors.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}

/** 档位卡上的附加说明：月度首购显示续购价，终身显示测评权益；其余无。 */
fun renewNote(p: BillingPlan): String? =
    when (p.tier) {
        "month_first" -> "续购 ¥${trimZeros("39.8")}"
        "lifetime" -> "AI 发音测评 100 次/天"
        else -> null
    }

@Composable
private fun BuyButton(
    tier: MemberTier?,
    paying: Boolean,
    loading: Boolean,
    isRenew: Boolean,
    open: Boolean,
    onBuy: () -> Unit,
) {
    // Enabled needs a selected tier, no payment or load in flight, and purchases open; when
    // disabled, the pill is dimmed and clickable is not added at all.
    val enabled = tier != null && !paying && !loading && open
    val price = tier?.priceCny
    // Priority is closed, then paying, then price: open false shows 即将开放 even while paying; open,
    // idle, renewing with price "39.80" shows 续期 ¥39.8.
    val label =
        when {
            !open -> "即将开放"
            paying -> "处理中…"
            price != null -> "${if (isRenew) "续期 ¥" else "立即开通 ¥"}${trimZeros(price)}"
            else -> "请选择档位"
        }
    val primary = MaterialTheme.colorScheme.primary
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(999.dp))
                .background(if (enabled) primary else primary.copy(alpha = 0.45f))
                .then(if (enabled) Modifier.clickable(onClick = onBuy) else Modifier)
                .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/** AI 发音测评加购卡（不自动续费）。 */
@Composable
private fun AssessCardSection(
    plan: BillingPlan,
    view: MemberView?,
    entitled: Boolean,
    paying: Boolean,
    loading: Boolean,
    open: Boolean,
    onBuy: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // True when an add-on is already running, which turns the button into an extension by
    // durationDays.
    val isAdjacent = view?.assessCardActive == true
    SectionHeader(
        title = "会员增值加购",
        subtitle = "会员基础上单独购买，不自动续费",
    )
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(colors.surfaceVariant)
                .border(1.dp, colors.outlineVariant, RoundedCornerShape(14.dp))
                .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "AI 发音测评 100 次/天",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = "¥${plan.priceCny?.let { trimZeros(it) } ?: "—"}",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            // Price per duration, e.g. price "19.90" and 30 days render ¥19.9 followed by ／30 天.
            TmSubtle("／${plan.durationDays} 天")
        }
        Text(
            text =
                assessCardNote(
                    view = view,
                    entitled = entitled,
                    open = open,
                    durationDays = plan.durationDays,
                ),
            color = colors.onSurfaceVariant,
            lineHeight = 19.sp,
            style = MaterialTheme.typography.bodySmall,
        )
        // Unlike BuyButton, the add-on also requires an active membership to be clickable.
        val enabled = entitled && !paying && !loading && open
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(999.dp))
                    .background(if (enabled) colors.primary else colors.primary.copy(alpha = 0.45f))
                    .then(if (enabled) Modifier.clickable(onClick = onBuy) else Modifier)
                    .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Not entitled outranks every other state, so a non-member always sees 需先开通会员.
            Text(
                text =
                    when {
                        !entitled -> "需先开通会员"
                        !open -> "即将开放"
                        paying -> "处理中…"
                        isAdjacent -> "再续 ${plan.durationDays} 天"
                        else -> "加购"
                    },
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/** 测评加购卡上的状态说明。 */
fun assessCardNote(
    view: MemberView?,
    entitled: Boolean,
    open: Boolean,
    durationDays: Int,
): String {
    // An active add-on outranks membership state; the expiry part is blank when assessCardUntil is
    // null or empty.
    if (view?.assessCardActive == true) {
        val until = view.assessCardUntil?.takeIf { it.isNotEmpty() }?.let { "${MembershipCardKt.cnDate(it)} 到期。" } ?: ""
        // With purchases closed only the expiry sentence is returned, without the extension hint.
        return if (open) "${until}再买一张从到期日往后顺延 $durationDays 天，不清零。" else until
    }
    if (entitled) return "会员权益中的每天 50 次测评提升到每天 100 次，购买当日生效。"
    return "需先开通会员，再加购。开通后当天起每天 100 次发音打分。"
}

/** 状态标签文字，以及是否用强调色。 */
fun stateChipLabel(view: EntitlementView?, guest: Boolean, freeAccess: Boolean): Pair<String, Boolean> {
    // Checks run in priority order, so a lifetime member never gets the plain 已开通 label.
    if (view?.isLifetime == true) return "终身会员" to true
    if (view?.isMember == true) return "已开通" to true
    // A signed-in user whose view is still null sees 获取中 rather than a guess at their status.
    if (!guest && view == null) return "获取中" to false
    if (MembershipCardKt.isTrialing(view)) return "试用中" to true
    // 试用已结束 is shown only to users who never bought; past buyers fall through to free access or
    // 已到期.
    if (view?.isTrialEnded == true && view.member?.boughtMemberBefore != true) return "试用已结束" to false
    // Free access outranks expired and not-opened, so a lapsed buyer sees 限免体验中 while freeAccess
    // is on.
    if (freeAccess) return "限免体验中" to true
    if (view?.member?.boughtMemberBefore == true) return "已到期" to false
    return "未开通" to false
}

@Composable
fun StateChip(view: EntitlementView?, guest: Boolean = false) {
    val colors = MaterialTheme.colorScheme
    // freeAccess comes from the app config's features and only feeds the label choice.
    val freeAccess: Boolean = rememberAppConfigValue { it.features.freeAccess }
    val (label, on) = stateChipLabel(view, guest, freeAccess)
    // The flag picks tertiary for active states; the same colour is used for both border and text.
    val color = if (on) colors.tertiary else colors.onSurfaceVariant
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(999.dp))
                .border(1.dp, color, RoundedCornerShape(999.dp))
                .padding(horizontal = 12.dp, vertical = 4.dp),
    ) {
        Text(
            text = label,
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** The recompose step of [StateChip]. */
@Composable
internal fun stateChip(view: EntitlementView?, guest: Boolean, changed: Int, defaults: Int): Any {
    // Delegates to StateChip with the given view and guest, then returns Unit as Any.
    StateChip(view, guest)
    return Unit
}

/** 到期说明；试用、终身和普通会员各不相同，非会员为空。 */
fun expiryOf(view: EntitlementView?): String? {
    if (view == null) return null
    // The trial check comes before isMember, so a trialing view shows its trial end; a trial end
    // shorter than 10 characters yields null.
    if (MembershipCardKt.isTrialing(view)) {
        return view.trialEndsAt?.takeIf { it.length >= 10 }?.let { "${MembershipCardKt.cnDate(it)} 到期" }
    }
    if (!view.isMember) return null
    if (view.isLifetime) return "终身有效"
    // A period end shorter than 10 characters is treated as having no date, so nothing is shown.
    val periodEnd = view.periodEnd?.takeIf { it.length >= 10 } ?: return null
    // 到期年份在 2090 年及以后按终身处理
    val year = periodEnd.take(4).toIntOrNull() ?: 0
    if (year >= 2090) return "终身有效"
    return "${MembershipCardKt.cnDate(periodEnd)} 到期"
}

@Composable
fun membershipAccent(): Color = MaterialTheme.colorScheme.secondary

/** 会员卡片背景渐变：深色主题用固定深色，浅色主题按主色取淡色。 */
@Composable
fun membershipCardSurface(): Brush {
    val colors = MaterialTheme.colorScheme
    val list =
        if (colors.background.luminance() < 0.5f) {
            listOf(Color(0xFF241B17), Color(0xFF141317))
        } else {
            // end follows start: 0.22 pairs with 0.1 and 0.16 with 0.06, both as alpha on the
            // primary colour.
            val start = if (colors.secondary == Color(0xFFD2531A)) 0.22f else 0.16f
            val end = if (start == 0.22f) 0.1f else 0.06f
            listOf(colors.primary.copy(alpha = start), colors.primary.copy(alpha = end))
        }
    return Brush.linearGradient(list)
}

/** 去掉小数末尾的 0 和多余的小数点。 */
fun trimZeros(s: String): String {
    // Strings without a dot are returned unchanged so integer zeros survive: "100" stays "100".
    if (!s.contains('.')) return s
    // Zeros are trimmed first, then a bare dot: "12.50" gives "12.5", "30.00" gives "30.", then
    // "30".
    return s.trimEnd('0').trimEnd('.')
}

@Composable
internal fun BenefitsGrid(lifetime: Boolean) {
    // Lifetime members see the 100-per-day assessment benefit; everyone else sees 50.
    val aiBenefitLong = if (lifetime) "AI 测评 100 次/天" else "AI 发音测评 50 次/天"
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two pairs of fixed-width cells form a two-by-two grid whose columns line up.
        BenefitRowPair("不限课程，随时学", aiBenefitLong)
        BenefitRowPair("对话练习，同步课程", "授权直播 / 视频发布")
    }
}

@Composable
internal fun BenefitRowPair(
    left: String,
    right: String,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        BenefitCell(left)
        BenefitCell(right)
    }
}

/** 固定宽度的权益格子：对勾 + 权益文字。 */
@Composable
internal fun BenefitCell(text: String) {
    // BENEFIT_COL_WIDTH fixes each cell's width so cells in both rows align whatever their text
    // length.
    Row(
        modifier = Modifier.width(BENEFIT_COL_WIDTH),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = "✓",
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** 非官方渠道购买提示 + 会员服务协议入口。 */
@Composable
internal fun FinePrint(
    buying: Boolean,
    onOpenLegal: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "非官方渠道（淘宝/闲鱼）购买将被清退。",
            color = colors.tertiary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
        Row(modifier = Modifier.padding(vertical = 6.dp)) {
            // The consent prefix shows only while buying; lifetime members see just the terms
            // link.
            if (buying) {
                Text(
                    text = "支付即视为同意",
                    modifier = Modifier.alignByBaseline(),
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                text = "《会员服务协议》",
                modifier =
                    Modifier
                        .alignByBaseline()
                        .clickable { invokeAction(onOpenLegal) }
                        .padding(horizontal = 2.dp),
                color = colors.tertiary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

// Named bodies of two lambdas above (the Java lambda hubs StringFunction / ThunkDispatcher call them).
internal fun labelSemantics(planDescription: String, receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    // Gives the merged plan card the built description as its spoken content.
    receiver.contentDescription = planDescription
}

internal fun invokeAction(onOpenLegal: () -> Unit) {
    onOpenLegal()
}

// Named bodies of the screen's view-model callbacks (the Java lambda hubs in app.ui.bridge call them).
internal fun payWith(vm: MembershipViewModel, channel: String) {
    // channel is the value chosen in PayChannelSheet, passed through unchanged.
    vm.payWith(channel)
}

internal fun dismissChannelChoice(vm: MembershipViewModel) {
    vm.dismissChannelChoice()
}

/**
 * Returns the DisposableEffectResult that DisposableEffect needs; onClose runs when the screen
 * leaves composition.
 */
internal fun onDisposeEffect(vm: MembershipViewModel, scope: androidx.compose.runtime.DisposableEffectScope) =
    scope.onDispose { vm.onClose() }

/**
 * loadState, retryLoad and reloadState all call vm.load(); they differ only in which loader or
 * error view triggers them.
 */
internal fun loadState(vm: MembershipViewModel) {
    vm.load()
}

internal fun retryLoad(vm: MembershipViewModel) {
    vm.load()
}

internal fun reloadState(vm: MembershipViewModel) {
    vm.load()
}

internal fun pickTier(vm: MembershipViewModel, tier: MemberTier) {
    // Selection is by tier id; PlanCard marks the card whose id equals selectedTier's.
    vm.pick(tier.id)
}

internal fun buyTier(vm: MembershipViewModel, selectedTier: MemberTier?) {
    // A null selected tier passes a null plan, but BuyButton attaches no click without a tier.
    vm.buy(selectedTier?.plan)
}

/** The add-on card's buy click. */
internal fun buyPlan(vm: MembershipViewModel, plan: BillingPlan): Any {
    // Buys the add-on plan directly, bypassing tier selection, and returns Unit as Any.
    vm.buy(plan)
    return Unit
}

// The screen's empty callbacks: the default onLogin / onContactSupport and the terms overlay's click catcher.
internal fun noLogin() = Unit

/**
 * Empty handler that lets the terms overlay swallow taps without reacting.
 */
internal fun noTermsClick() = Unit

internal fun noContactSupport() = Unit

/** The scrolling body of [MembershipScreen]: status, purchase, add-on and benefits sections. */
@Composable
internal fun contentColumn(
    vm: MembershipViewModel,
    ctx: Context,
    onContactSupport: () -> Unit,
    available: Boolean,
    entitled: Boolean,
    tiers: List<MemberTier>,
    selectedTier: MemberTier?,
    purchaseOpen: Boolean,
    assessCard: BillingPlan?,
    lifetime: Boolean,
    uiState: androidx.compose.runtime.State<MembershipUiState>,
    showTermsState: androidx.compose.runtime.MutableState<Boolean>,
    scope: androidx.compose.foundation.layout.ColumnScope,
) {
    // Reading the shared State here makes this body recompose with each new MembershipUiState.
    val state by uiState
    var showTerms by showTermsState
            PadContentColumn(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(12.dp)) {
                when {
                    // Full-page loading or error appears only while hasAnything is false;
                    // afterwards content stays visible and failures show inline.
                    state.loading && !state.hasAnything -> TmLoading()
                    state.error != null && !state.hasAnything -> TmError(state.error!!, { loadState(vm) })
                    else -> {
                        // ① 状态卡片
                        StatusCard(state.view, ctx, state.guest)
                        // A failed status fetch shows an inline retry under the card while the
                        // rest of the page stays usable.
                        if (state.viewFailed) TmError("会员状态没取到", { retryLoad(vm) })
                        // 支付已提交但还没确认到账时的提示。
                        if (state.unsettledOrder) UnsettledOrderNote(ctx, onContactSupport)

                        // ② 选档区
                        if (available) {
                            Spacer(Modifier.height(4.dp))
                            SectionHeader(
                                title = if (entitled) "会员续期" else "会员购买",
                                subtitle =
                                    if (entitled) {
                                        "一次性购买，从到期日往后顺延"
                                    } else {
                                        "一次性购买，不自动续费"
                                    },
                            )
                            // With no tiers yet a spinner shows while loading; tiers present show
                            // coupon row, cards and buy button; otherwise an error appears only if
                            // plansFailed.
                            if (state.loading && tiers.isEmpty()) {
                                TmLoading()
                            } else if (tiers.isNotEmpty()) {
                                // The coupon toggle is disabled while paying or loading.
                                state.couponRow?.let { c ->
                                    ReferralCouponRow(
                                        c,
                                        state.useCoupon,
                                        state.paying || state.loading,
                                        vm::setUseCoupon,
                                    )
                                }
                                tiers.forEach { tier ->
                                    PlanCard(
                                        tier = tier,
                                        selected = tier.id == selectedTier?.id,
                                        onClick = { pickTier(vm, tier) },
                                    )
                                }
                                Spacer(Modifier.height(6.dp))
                                BuyButton(
                                    tier = selectedTier,
                                    paying = state.paying,
                                    loading = state.loading,
                                    isRenew = entitled,
                                    open = purchaseOpen,
                                    onBuy = { buyTier(vm, selectedTier) },
                                )
                            } else if (state.plansFailed) {
                                TmError("会员档位加载失败", { reloadState(vm) })
                            }

                            // ③ AI 发音测评加购（开关打开，或已有生效中的加购时才显示）
                            val card = assessCard
                            // Hidden when purchases are closed unless an add-on is already active,
                            // so current holders still see its expiry note.
                            if (card != null && (purchaseOpen || state.view?.member?.assessCardActive == true)) {
                                Spacer(Modifier.height(6.dp))
                                AssessCardSection(
                                    plan = card,
                                    view = state.view?.member,
                                    entitled = entitled,
                                    paying = state.paying,
                                    loading = state.loading,
                                    open = purchaseOpen,
                                    onBuy = { buyPlan(vm, card) },
                                )
                            }
                        }

                        // ④ 权益说明
                        Spacer(Modifier.height(6.dp))
                        BenefitsGrid(lifetime = lifetime)
                        // buying is false for lifetime members, matching the hidden purchase area;
                        // the link sets the shared flag that opens the terms overlay.
                        FinePrint(buying = !lifetime, onOpenLegal = { showTerms = true })
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }
}

/** The subtitle under the screen title. */
@Composable
internal fun titleText(subtitle: String, scope: ColumnScope): Any {
    // Muted subtitle with bottom padding to separate it from the scrolling body; returns Unit as
    // Any.
    Text(
        text = subtitle,
        modifier = Modifier.padding(bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        lineHeight = 19.sp,
        style = MaterialTheme.typography.bodyMedium,
    )
    return Unit
}

/** The member terms screen's back: closes the terms. */
internal fun firstMembershipValue(showTerms: androidx.compose.runtime.MutableState<Boolean>): Any {
    // Closes the terms overlay by writing false to the shared state.
    showTerms.value = false
    return Unit
}

/** The fine print's terms link: opens the member terms. */
internal fun secondMembershipValue(showTerms: androidx.compose.runtime.MutableState<Boolean>): Any {
    // Opens the terms overlay by writing true to the shared state.
    showTerms.value = true
    return Unit
}
