/*
 * Builds the login flow's Compose UI: a landing page with a WeChat button, a link to phone/email
 * login and a terms-agreement checkbox, plus the switch to the phone/email code page. LoginScreen
 * keeps the page choice as a saved string, collects AuthViewModel state and passes busy flags,
 * errors and callbacks down through LoginLanding to TuLoginActions and AgreementRow. The agreement
 * gate and the referral gate are remembered at that level and shared, so the WeChat action is
 * wrapped first by the agreement gate and then by the referral gate before it reaches the view
 * model. A single BackHandler routes Back, either stepping from the code page to the landing page
 * or cancelling pending referral work before leaving. A finished login is consumed and then
 * reported through onAuthenticated.
 */
package com.dorrevo.app.feature.auth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrevo.app.R
import com.dorrevo.app.feature.refcode.ReferralBlockCard
import com.dorrevo.app.feature.refcode.ReferralCodeField
import com.dorrevo.app.feature.refcode.ReferralEntry
import com.dorrevo.app.feature.refcode.rememberReferralEnabled
import com.dorrevo.app.ui.KeepVisibleWithIme
import com.dorrevo.app.ui.LegalDoc
import com.dorrevo.app.ui.TmKeyboardScreen
import kotlinx.coroutines.delay

// 微信品牌绿 #07C160
private val WechatGreen = Color(0xFF07C160)

/**
 * 顶部品牌区 — "TingUp" wordmark 图片，用主题色渐变着色。
 */
@Composable
private fun BrandWordmark(modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painterResource(R.drawable.tm_wordmark_mono),
            "TingUp",
            modifier = Modifier
                .height(46.dp)
                // 离屏合成，SrcIn 渐变只落在 wordmark 的像素上。
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    // The wordmark must be drawn before the rectangle, because SrcIn keeps the
                    // gradient only where this destination already has alpha; reversing the order
                    // would paint a solid gradient box.
                    drawContent()
                    drawRect(
                        brush = Brush.horizontalGradient(listOf(colors.secondary, colors.primary)),
                        blendMode = BlendMode.SrcIn,
                    )
                },
        )
    }
}

/**
 * Returns the agreement state, saved through AgreeGate.Saver so it survives configuration changes,
 * and runs the timer that hides the hint.
 */
@Composable
internal fun rememberAgreeGate(): AgreeGate {
    val gate = rememberSaveable(saver = AgreeGate.Saver) { AgreeGate() }
    // 提示显示 2.2 秒后自动收起；每次重新提示都会重启计时。
    LaunchedEffect(gate.tick) {
        // The effect also restarts when the tick changes while the hint is already off; in that
        // case it does nothing.
        if (gate.hint) {
            delay(2200)
            gate.hint = false
        }
    }
    return gate
}

/**
 * Centered footer line whose text comes from getTmLoginFooterLine, shown at the bottom of the
 * landing page.
 */
@Composable
fun IcpLine() {
    Text(
        com.dorrevo.app.ui.TmComponentsKt.getTmLoginFooterLine(),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun LoginLanding(
    title: String?,
    error: String?,
    busy: Boolean,
    agreed: Boolean,
    hint: Boolean,
    onToggleAgreed: () -> Unit,
    onWechat: () -> Unit,
    onOtherWays: () -> Unit,
    onBack: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    TmKeyboardScreen {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            OutlinedButton(onClick = onBack, shape = CircleShape) { outlinedButtonContent(this) }
        }
        // The two weighted spacers share the leftover height in a 1 : 1.3 ratio. For example, with
        // 230dp free, 100dp goes above the wordmark and 130dp goes below the tagline.
        Spacer(Modifier.weight(1f))
        BrandWordmark(Modifier.fillMaxWidth())
        Spacer(Modifier.height(12.dp))
        Text(
            "听 英 语 长 大",
            modifier = Modifier.fillMaxWidth(),
            color = colors.onSurfaceVariant,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1.3f))

        // An error takes precedence over the caller's title. Either one is drawn in the error
        // color.
        val shown = error ?: title
        if (shown != null) {
            Text(
                shown,
                style = MaterialTheme.typography.bodyMedium,
                color = colors.error,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
        }

        KeepVisibleWithIme(Modifier, 0) {
            // The referral code field appears only when rememberReferralEnabled returns true.
            // Otherwise the login actions sit directly under the message.
            if (rememberReferralEnabled()) {
                ReferralCodeField(Modifier.padding(horizontal = 12.dp), busy = busy)
                Spacer(Modifier.height(36.dp))
            }
            TuLoginActions(
                busy = busy,
                agreed = agreed,
                hint = hint,
                onToggleAgreed = onToggleAgreed,
                onWechat = onWechat,
                onOtherWays = onOtherWays,
                onOpenLegal = onOpenLegal,
            )
        }
        Spacer(Modifier.height(4.dp))
        IcpLine()
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun LoginScreen(
    title: String? = null,
    onAuthenticated: () -> Unit,
    onBack: () -> Unit,
    onLegal: (LegalDoc) -> Unit = {},
    model: AuthViewModel = hiltViewModel(),
) {
    // The view model's state drives busy, error and done for both pages.
    val state by model.state.collectAsState()

    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.consumeWxOrphan() }

    // Keyed on done, so the effect runs again each time the flag changes. consumeDone is called
    // before onAuthenticated navigates away.
    LaunchedEffect(state.done) {
        if (state.done) {
            model.consumeDone()
            onAuthenticated()
        }
    }

    // Holds either "landing" or "code". It is saved, so the chosen page is restored after
    // recreation.
    val screenState = rememberSaveable { mutableStateOf("landing") } // "landing" | "code"
    var screen by screenState
    val gate = rememberAgreeGate()
    val referral = rememberReferralGate()
    // On the landing page, Back clears the referral state and leaves. On the code page,
    // onLoginStateAction sees "code" and returns to the landing page.
    BackHandler {
        if (screen == "landing") leaveLanding(referral, onBack) else onLoginStateAction(onBack, screenState)
    }

    Box(Modifier.fillMaxSize()) {
        if (screen == "landing") {
            // Buttons count as busy while the view model works or while a referral check is
            // pending, so a second tap cannot start a parallel login.
            LoginLanding(
                title = title,
                error = state.error,
                busy = state.busy || referral.gating,
                agreed = gate.agreed,
                hint = gate.hint,
                onToggleAgreed = gate::toggle,
                onWechat = { gate.require { wechatThroughReferralGate(referral, model) } },
                onOtherWays = { screen = "code" },
                onBack = { leaveLanding(referral, onBack) },
                onOpenLegal = onLegal,
            )

            // Shown for the referral gate's current block value. Dismissing it sets the value to
            // null.
            ReferralBlockCard(referral.block, onDismiss = { referral.block = null })
        } else {
            // The code page gets the same gate, so agreeing on one page carries over to the other.
            PhoneEmailLoginPage(
                s = state,
                vm = model,
                gate = gate,
                onBack = { screen = "landing" },
                onOpenLegal = onLegal,
            )
        }
    }
}

/** The landing page's WeChat login once agreed, passed through the referral gate. */
internal fun wechatThroughReferralGate(referral: ReferralGateState, model: AuthViewModel): Any {
    // The referral gate receives a block that calls wechatLogin with the value the gate passes in.
    referral.run { model.wechatLogin(it) }
    return Unit
}

/** The landing page's back: drops a pending referral check and an unconfirmed code, then leaves. */
internal fun leaveLanding(referral: ReferralGateState, onBack: () -> Unit): Any {
    referral.cancel()
    ReferralEntry.peek()?.discardUnlessValid()
    onBack()
    return Unit
}

/** The login screen's back step: on the code page Back returns to the landing page. */
internal fun onLoginStateAction(onBack: () -> Unit, screen: MutableState<String>): Any {
    // Any screen value other than "code" falls through to the caller's onBack.
    if (screen.value == "code") screen.value = "landing" else onBack()
    return Unit
}

@Composable
fun TuLoginActions(
    busy: Boolean,
    agreed: Boolean,
    hint: Boolean,
    onToggleAgreed: () -> Unit,
    onWechat: () -> Unit,
    onOtherWays: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = 12.dp,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // With WeChat login on, the full-width button is green and starts WeChat login, and
        // phone/email moves to a text button below. With it off, the primary button itself opens
        // phone/email login.
        val wechatOn = com.dorrevo.app.core.sdk.WeChatSdk.INSTANCE.loginEnabled
        // The hint floats above the CTA, so showing it doesn't shift the layout.
        Box(modifier = Modifier.fillMaxWidth()) {
            if (wechatOn) {
                Button(
                    onClick = onWechat,
                    enabled = !busy,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = WechatGreen,
                        contentColor = Color.White,
                    ),
                ) { loginButtonContent(busy, this) }
            } else {
                Button(
                    onClick = onOtherWays,
                    enabled = !busy,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    shape = CircleShape,
                ) { otherWaysButtonContent(this) }
            }
            // The hint is placed 42dp above the top edge of the button's Box, as a pill with a
            // 999dp corner radius drawn in the inverse surface colors.
            if (hint) {
                Text(
                    "请先勾选同意《用户协议》和《隐私政策》",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-42).dp)
                        .clip(RoundedCornerShape(999.dp))
                        .background(colors.inverseSurface)
                        .padding(horizontal = 16.dp, vertical = 9.dp),
                    color = colors.inverseOnSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        if (wechatOn) {
            // spacedBy adds its gap around this spacer as well, so with the default 12dp spacing
            // the button and the text button end up 36dp apart.
            Spacer(Modifier.height(12.dp))
            TextButton(
                onClick = onOtherWays,
                enabled = !busy,
                modifier = Modifier.fillMaxWidth(),
            ) { loginStyledLabel(colors, this) }
        }
        // With the default spacing, this gives 12 + 4 + 12 = 28dp above the agreement row.
        Spacer(Modifier.height(4.dp))
        AgreementRow(agreed = agreed, hint = hint, onToggle = onToggleAgreed, onOpenLegal = onOpenLegal)
    }
}

/** The WeChat button's label: a spinner replaces it while busy. */
@Composable
internal fun loginButtonContent(busy: Boolean, scope: RowScope): Any {
    if (busy) {
        CircularProgressIndicator(
            Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
    } else {
        Text("微信一键登录", fontSize = 17.sp, fontWeight = FontWeight.Medium)
    }
    return Unit
}

/** The primary button's label when WeChat login is off. */
@Composable
internal fun otherWaysButtonContent(scope: RowScope): Any {
    Text("手机号 / 邮箱登录 / 注册")
    return Unit
}

/** The text button's label under the WeChat button. */
@Composable
internal fun loginStyledLabel(colors: ColorScheme, scope: RowScope): Any {
    Text("手机号 / 邮箱登录", color = colors.onSurfaceVariant)
    return Unit
}

/** The landing page's close button icon. */
@Composable
internal fun outlinedButtonContent(scope: RowScope): Any {
    Icon(Icons.Default.Close, contentDescription = null)
    return Unit
}

/** The agreement row's 《用户协议》 link. */
internal fun onLoginAction(onOpenLegal: (LegalDoc) -> Unit): Any {
    // Opens the terms document through the caller's legal callback.
    onOpenLegal(LegalDoc.TERMS)
    return Unit
}

/** The agreement row's 《隐私政策》 link. */
internal fun onLoginReset(onOpenLegal: (LegalDoc) -> Unit): Any {
    // Opens the privacy document through the caller's legal callback.
    onOpenLegal(LegalDoc.PRIVACY)
    return Unit
}

/** The recompose step of [IcpLine]. */
@JvmName("e")
@Composable
internal fun icpLineRestart(changed: Int): Any {
    // Draws the footer again. The changed value plays no part in the result.
    IcpLine()
    return Unit
}

/** The recompose step of [BrandWordmark]. */
@Composable
internal fun loginLevelBadge(changed: Int, modifier: Modifier, defaults: Int): Any {
    // Draws the wordmark with the given modifier. The changed and defaults values play no part in
    // the result.
    BrandWordmark(modifier)
    return Unit
}

/** The recompose step of [AgreementRow]. */
@Composable
internal fun loginOptionRow(
    agreed: Boolean,
    hint: Boolean,
    onToggle: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
    changed: Int,
): Any {
    // Passes the four row arguments through to AgreementRow in the same order.
    AgreementRow(agreed, hint, onToggle, onOpenLegal)
    return Unit
}

@Composable
fun AgreementRow(
    agreed: Boolean,
    hint: Boolean,
    onToggle: () -> Unit,
    onOpenLegal: (LegalDoc) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only this 16dp box toggles agreement; the surrounding text is not clickable for
            // toggling. The border is green when agreed, the error color while the hint shows and
            // the box is unchecked, and the outline color otherwise.
            Box(
                modifier = Modifier
                    .requiredSize(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(if (agreed) WechatGreen else colors.surface)
                    .border(
                        1.5.dp,
                        if (agreed) WechatGreen else if (hint) colors.error else colors.outline,
                        RoundedCornerShape(4.dp),
                    )
                    .clickable(onClick = onToggle)
                    .semantics {
                        // The checkbox role and checked/unchecked description let accessibility
                        // services read the box as a checkbox.
                        role = Role.Checkbox
                        stateDescription = if (agreed) "已勾选" else "未勾选"
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The check mark exists only when agreed. Its test tag lets UI tests assert the
                // checked state.
                if (agreed) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier
                            .requiredSize(12.dp)
                            .testTag("agree-check"),
                        tint = Color.White,
                    )
                }
            }
            Spacer(Modifier.size(6.dp))
            val textStyle = MaterialTheme.typography.bodySmall
            Text("已阅读并同意", style = textStyle, color = colors.onSurfaceVariant)
            // Each bracketed title opens its own document, while the plain text between them does
            // nothing on tap.
            Text(
                "《用户协议》",
                style = textStyle,
                color = colors.primary,
                modifier = Modifier.clickable { onLoginAction(onOpenLegal) },
            )
            Text("和", style = textStyle, color = colors.onSurfaceVariant)
            Text(
                "《隐私政策》",
                style = textStyle,
                color = colors.primary,
                modifier = Modifier.clickable { onLoginReset(onOpenLegal) },
            )
        }
    }
}

@Composable
internal fun rememberReferralGate(): ReferralGateState {
    // Keyed on the coroutine scope, so a new gate state is built whenever composition supplies a
    // new scope. The gate is not saved, so a pending referral check does not survive recreation.
    val scope = rememberCoroutineScope()
    return remember(scope) { ReferralGateState(scope) }
}

/** The landing page's "other ways": switches to the code page. */
internal fun firstLoginValue(screen: MutableState<String>): Any {
    // Sets the page to "code", the same change the landing page's other-ways callback makes.
    screen.value = "code"
    return Unit
}

/** The code page's back: returns to the landing page. */
internal fun secondLoginValue(screen: MutableState<String>): Any {
    // Sets the page back to "landing", the same change the code page's back callback makes.
    screen.value = "landing"
    return Unit
}
