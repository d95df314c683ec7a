/*
 * Draws an optional referral code input that mirrors a shared ReferralEntry and shows its check
 * status. The composable needs an entry from ReferralEntry.peek() and an enabled switch. It then
 * keeps a saveable local draft, which flows out through entry.update and comes back from
 * entry.state. The status sets the border colour, a trailing spinner or check mark, and an error
 * line under the box. The functions below supply the Done action and the placeholder decoration,
 * plus two semantics setters that match the inline ones.
 */
package com.dorrevo.app.feature.refcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.ui.theme.TmTheme.INSTANCE as TmTheme
import com.dorrevo.app.ui.theme.extra
import com.dorrevo.app.ui.theme.success

/**
 * 推荐码输入框。读 [ReferralEntry]；无条目或推荐码开关关闭时不渲染。
 * - FORM 样式：左对齐、56.dp 高；其余样式：居中、44.dp 高。
 * - 校验中显示进度圈，有效显示 ✓，不存在时在下方显示错误提示。
 */
@Composable
fun ReferralCodeField(
    modifier: Modifier = Modifier,
    style: ReferralFieldStyle? = ReferralFieldStyle.CENTERED,
    busy: Boolean = false,
) {
    // Without an entry nothing is composed, so the switch refresh below is never started either.
    val entry = ReferralEntry.peek() ?: return
    val context = LocalContext.current
    // This is launched before the switch check, so the refresh still runs while the field is
    // hidden. Because it is keyed on Unit, it runs once and does not restart on recomposition.
    LaunchedEffect(Unit) { refreshReferralSwitch(context) }
    // When the switch is off, composition stops here and the entry's state is never collected.
    if (!rememberReferralEnabled()) return

    // Collecting the StateFlow recomposes the field whenever the entry's text or status changes.
    val state by entry.state.collectAsState()
    val isForm = style == ReferralFieldStyle.FORM
    val colors = MaterialTheme.colorScheme
    val success = TmTheme.extra.success
    val keyboard = LocalSoftwareKeyboardController.current

    // 本地草稿：onValueChange 经 entry.update 规整后写回草稿，远端变更单向刷回草稿
    val draftState = rememberSaveable { mutableStateOf(state.text) }
    var draft by draftState
    // Keyed on the entry's text, this copies outside changes into the draft. The inequality check
    // skips the write when the draft already matches, as it does right after a local edit.
    LaunchedEffect(state.text) {
        if (draft != state.text) draft = state.text
    }

    // 校验成功 → 收软键盘
    LaunchedEffect(state.status) {
        if (state.status == ReferralEntry.Status.VALID) {
            keyboard?.hide()
        }
    }

    val notFound = state.status == ReferralEntry.Status.NOT_FOUND
    val valid = state.status == ReferralEntry.Status.VALID
    // Only NOT_FOUND yields an error message; every other status shows none.
    val error = if (notFound) "推荐码不存在，请核实" else null
    // An Int argument means a percentage of the shorter side, so the corners are about 5.3.dp on
    // the 44.dp box (12% of 44) and about 6.7.dp on the 56.dp box.
    val shape = RoundedCornerShape(12)

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = if (isForm) Alignment.Start else Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isForm) 56.dp else 44.dp)
                .clip(shape)
                .background(if (isForm) Color.Transparent else colors.surface)
                .border(
                    width = if (notFound) 1.5.dp else 1.dp,
                    color = when {
                        // NOT_FOUND is checked first and is the only case with the thicker 1.5.dp
                        // border. VALID gets the success colour, and otherwise the style picks the
                        // neutral outline.
                        notFound -> colors.error
                        valid -> success
                        isForm -> colors.outline
                        else -> colors.outlineVariant
                    },
                    shape = shape,
                ),
            contentAlignment = if (isForm) Alignment.CenterStart else Alignment.Center,
        ) {
            BasicTextField(
                value = draft,
                onValueChange = { raw ->
                    entry.update(raw)
                    draft = entry.state.value.text
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = if (isForm) 16.dp else 40.dp, end = 40.dp)
                    .testTag(if (isForm) "referralCodeFieldForm" else "referralCodeField")
                    .semantics { contentDescription = "推荐码" },
                enabled = !busy,
                textStyle = LocalTextStyle.current.copy(
                    color = colors.onSurface,
                    fontSize = 15.sp,
                    fontWeight = if (draft.isEmpty()) FontWeight.Normal else FontWeight.SemiBold,
                    fontFamily = if (draft.isEmpty()) FontFamily.Default else FontFamily.Monospace,
                    letterSpacing = if (draft.isEmpty()) 0.sp else 2.sp,
                    textAlign = if (isForm) TextAlign.Start else TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Ascii,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { hideKeyboardOnDone(keyboard, this) }),
                singleLine = true,
                cursorBrush = SolidColor(colors.primary),
                decorationBox = { inner -> RenderReadOnlyReferralInput(isForm, colors, draftState, inner) },
            )
            // This box is overlaid on the end of the outer box, on top of the text field's end
            // padding.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 13.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Statuses other than CHECKING and VALID show no mark.
                when (state.status) {
                    ReferralEntry.Status.CHECKING -> CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = colors.onSurfaceVariant,
                        strokeWidth = 2.dp,
                    )
                    ReferralEntry.Status.VALID -> Text(
                        text = "✓",
                        modifier = Modifier
                            .testTag("referralCodeValid")
                            .semantics { contentDescription = "推荐码有效" },
                        color = success,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    else -> {}
                }
            }
        }
        if (error != null) {
            Text(
                text = error,
                modifier = Modifier
                    .padding(top = 3.dp)
                    .testTag("referralCodeError"),
                color = colors.error,
                fontSize = 11.5.sp,
            )
        }
    }
}

/** The input's semantics: its description (the Java lambda hub SwitchInvoker calls it too). */
@JvmName("applyFieldSemantics\$lambda\$1")
internal fun applyFieldSemantics(receiver: SemanticsPropertyReceiver): Any {
    // Sets the same description as the inline semantics block on the text field.
    receiver.contentDescription = "推荐码"
    return Unit
}

/** The valid mark's semantics: its description (the Java lambda hub SwitchInvoker calls it too). */
@JvmName("applyValidStatusSemantics\$lambda\$2")
internal fun applyValidStatusSemantics(receiver: SemanticsPropertyReceiver): Any {
    // Sets the same description as the inline semantics block on the check mark.
    receiver.contentDescription = "推荐码有效"
    return Unit
}

/** The field's Done action: hides the soft keyboard. */
internal fun hideKeyboardOnDone(keyboard: SoftwareKeyboardController?, scope: KeyboardActionScope) {
    // With no keyboard controller available this does nothing.
    keyboard?.hide()
}

/** The field's decoration: the placeholder while the draft is empty, under the typed text. */
@Composable
internal fun RenderReadOnlyReferralInput(
    isForm: Boolean,
    colors: androidx.compose.material3.ColorScheme,
    draftState: androidx.compose.runtime.MutableState<String>,
    inner: @Composable () -> Unit,
) {
    // Reading the shared draft state here lets the placeholder follow the draft without the text
    // being passed in.
    val draft by draftState
                    // 草稿为空时显示占位提示
                    if (draft.isEmpty()) {
                        Text(
                            text = if (isForm) "推荐码（选填）" else "输入推荐码（选填）",
                            modifier = Modifier.fillMaxWidth(),
                            color = colors.onSurfaceVariant,
                            fontSize = 15.sp,
                            textAlign = if (isForm) TextAlign.Start else TextAlign.Center,
                        )
                    }
                    // The inner text field must be invoked exactly once for the typed text and
                    // cursor to appear, and it comes after the placeholder.
                    inner()
}
