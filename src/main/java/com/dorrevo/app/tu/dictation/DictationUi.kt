package com.dorrevo.app.tu.dictation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrevo.app.feature.intensive.TmChip
import com.dorrevo.app.tu.games.GamePalette
import com.dorrevo.app.tu.games.brown
import com.dorrevo.app.tu.games.cream
import com.dorrevo.app.tu.games.gamePalette
import com.dorrevo.app.tu.games.ink
import com.dorrevo.app.tu.games.textSecondary
import com.dorrevo.app.ui.PadScaledWindow
import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

// The 听写 affordances driven by a DictationModel: the on/off chip, each blank's inline editor,
// the controls below the frame (an optional 听音 pill and the 批改 pill), and the result summary card.

private val GREEN = Color(0xFF78C561)
private val RED = Color(0xFFE2474B)

/** A rounded action pill: green and filled, or outlined; dimmed while disabled. */
@Composable
private fun ActionPill(
    text: String,
    filled: Boolean,
    enabled: Boolean,
    palette: GamePalette,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(18.dp)
    val contentColor = if (filled) Color.White else palette.textSecondary
    // "✓ 批改" gets the click label "批改". "听音" has no space and is kept whole.
    Row(
        modifier = modifier.alpha(if (enabled) 1f else 0.42f)
            .then(if (filled) Modifier.background(GREEN, shape) else Modifier.border(1.dp, palette.ink.copy(alpha = 0.12f), shape))
            // The click label drops a leading symbol such as "✓ ".
            .clickable(enabled = enabled, onClickLabel = text.substringAfter(' ', text), onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // No content description, since the text label beside it already names the action.
            Icon(icon, contentDescription = null, modifier = Modifier.size(15.dp).testTag("dictation-pill-icon"), tint = contentColor)
        }
        Text(text, color = contentColor, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }
}

/** The 听写 options-bar chip (highlighted when on). */
@Composable
fun DictationChip(on: Boolean, backed: Boolean, onToggle: () -> Unit) =
    TmChip("听写", on, true, backed, Role.Switch, onToggle)

/**
 * One horizontal control row below the frame: an optional 听音 pill followed by a fixed gap, or an
 * empty weighted slot, and then the 批改 pill. 批改 is disabled (dimmed) while the model is busy.
 */
@Composable
fun DictationActions(model: DictationModel, showListen: Boolean, modifier: Modifier = Modifier) {
    val palette = gamePalette()
    // Both branches give the left slot weight 1, which keeps 批改 right of centre. In a 400dp row
    // with 听音, each weighted slot gets (400 − 76) / 2 = 162dp, centring 批改 at 319dp. Without 听音,
    // each slot gets 200dp and 批改 is centred at 300dp.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        if (showListen) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                ActionPill(text = "听音", filled = true, enabled = model.canListen, palette = palette, modifier = Modifier.testTag("dictation-listen"), icon = Icons.AutoMirrored.Filled.VolumeUp, onClick = { onPlay(model) })
            }
            Spacer(Modifier.width(76.dp))
        } else {
            Spacer(Modifier.weight(1f))
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // Disabled only while busy; 听音 has its own canListen gate.
            ActionPill(text = "✓ 批改", filled = true, enabled = !model.isBusy, palette = palette, onClick = { onSubmit(model) })
        }
    }
}

/**
 * One blank as an inline-editable field, sized to its word and underlined. A tap that neither moves
 * nor is consumed makes it the active blank. Empty fields show the answer as a faint hint, or a
 * 点击 prompt when [isActive] is set.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@JvmName("DictationField_a5Y__hM")
fun DictationField(model: DictationModel, blank: DictationBlank, fontSize: TextUnit, isActive: Boolean) {
    val palette = gamePalette()
    // Keyed on blank, so a different blank gets its own requester and focus state.
    val focus = remember(blank) { FocusRequester() }
    val hasFocusState = remember(blank) { mutableStateOf(false) }
    var hasFocus by hasFocusState
    val isCurrent = model.activeBlank == blank
    val wrong = model.isWrong(blank)
    val lineColor = if (wrong) RED else palette.brown
    val style = LocalTextStyle.current.copy(
        color = if (wrong) RED else palette.ink,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    val typed = model.textOf(blank)
    // Recomputed only when the answer, typed text, style or density change. The font size is
    // passed in dp and the measure callback returns dp widths, so both agree with Modifier.width
    // below.
    val widthDp = remember(blank.answer, typed, style, density) {
        DictationBlankWidth.INSTANCE.of(blank.answer, typed, with(density) { fontSize.toDp().value }) { text ->
            with(density) { measurer.measure(text, style).size.width.toDp().value }
        }
    }
    // Take focus when this blank becomes the active one. Keyed on the active state, so a manual
    // blur survives recomposition until the active blank itself changes.
    LaunchedEffect(isCurrent) { if (isCurrent && !hasFocus) focus.requestFocus() }
    // Holds the cursor and selection across recompositions. It resets when the blank changes.
    val fieldValueState = remember(blank) { mutableStateOf(TextFieldValue(typed, TextRange(typed.length))) }
    val fieldValue by fieldValueState
    // Show the model's text whenever the stored value has drifted from it.
    val shown = if (fieldValue.text == typed) fieldValue else TextFieldValue(typed, TextRange(typed.length))
    // Routes a backspace on an empty field to the model.
    val interceptor = rememberEmptyBackspaceInterceptor(
        { model.textOf(blank).isEmpty() },
        { model.backspaceOnEmpty(blank) },
    )
    // Backspace on an empty blank is caught on two paths: this interceptor for platform text
    // input, and onPreviewKeyEvent below for key events. Both read the model's current text rather
    // than the captured typed.
    InterceptPlatformTextInput(interceptor) {
        // onValueChange forwards to the model only when the text changed. A cursor or selection
        // move alone just updates fieldValue.
        BasicTextField(
            value = shown,
            onValueChange = { v -> onBlankValueChange(shown, model, blank, fieldValueState, v) },
            textStyle = style,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { model.returnIn(blank) }),
            cursorBrush = SolidColor(palette.brown),
            modifier = Modifier.width(widthDp.dp).focusRequester(focus)
                // A backspace key event on an empty field goes back one word.
                .onPreviewKeyEvent { e ->
                    if (e.type == KeyEventType.KeyDown && e.key == Key.Backspace &&
                        model.textOf(blank).isEmpty()
                    ) {
                        model.backspaceOnEmpty(blank)
                        // Returning true consumes the key so the field does not also process it.
                        true
                    } else {
                        false
                    }
                }
                .onFocusChanged { fieldFocusChanged(hasFocusState, it) }
                .pointerInput(blank) {
                    awaitEachGesture {
                        // Listens on the Initial pass, which runs before every Main-pass handler,
                        // so the text field's own tap handling does not count as consumed here.
                        // requireUnconsumed = false lets tracking start even if the down was
                        // already claimed.
                        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                        val slop = viewConfiguration.touchSlop
                        var moved = false
                        var consumed = false
                        while (true) {
                            // When an event no longer carries the down pointer, tracking ends with
                            // no tap.
                            val change = awaitPointerEvent(PointerEventPass.Initial).changes
                                .firstOrNull { it.id == down.id } ?: break
                            if (change.isConsumed) consumed = true
                            if ((change.position - down.position).getDistance() > slop) moved = true
                            // The decision is made only on release. Once the pointer passes
                            // touchSlop, moved stays true, so coming back to the start still rules
                            // out a tap.
                            if (change.pressed) continue
                            if (!moved && !consumed) model.tapBlank(blank)
                            break
                        }
                    }
                }
                .drawBehind {
                    // The active blank gets a 3.5dp underline, others 2.5dp.
                    val stroke = (if (isCurrent) 3.5 else 2.5).dp.toPx()
                    // Wrong takes precedence over current: a wrong blank keeps 0.85 alpha even
                    // while active.
                    val alpha = if (wrong) 0.85f else if (isCurrent) 1f else 0.55f
                    // The line sits 2dp below the field's bottom edge, outside its measured
                    // height.
                    val y = size.height + 2.dp.toPx()
                    drawLine(
                        color = lineColor.copy(alpha = alpha),
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = stroke,
                    )
                },
            decorationBox = { inner -> blankContent(model, blank, palette, isActive, fontSize, inner) },
        )
    }
}

/** The green 批改 (submit) pill on its own. */
@Composable
fun DictationSubmitPill(model: DictationModel, modifier: Modifier = Modifier) {
    val palette = gamePalette()
    ActionPill(text = "✓ 批改", filled = true, enabled = !model.isBusy, palette = palette, modifier = modifier, onClick = { onSubmit(model) })
}

/**
 * The result summary overlay: a cream card over a dimmed scrim with the score and any wrong words.
 * All-filled turns the emoji into a celebration. Tapping the scrim or 好的 dismisses it.
 */
@Composable
fun DictationSummaryCard(summary: DictationSummary, onDismiss: () -> Unit) {
    val palette = gamePalette()
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.25f), RectangleShape)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        PadScaledWindow { summaryCardBody(palette, summary, onDismiss) }
    }
}

/** The summary card: emoji, score, the words to try again and the 好的 button. */
@Composable
internal fun summaryCardBody(palette: GamePalette, summary: DictationSummary, onDismiss: () -> Unit): Any {
            Column(
                modifier = Modifier.padding(horizontal = 28.dp).widthIn(max = 300.dp).fillMaxWidth().testTag("dictation-summary")
                    .background(palette.cream, RoundedCornerShape(26.dp))
                    // Swallows taps on the card itself so they don't reach the scrim.
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { noOp() })
                    .padding(horizontal = 24.dp, vertical = 26.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = if (summary.allFilled) "🎉🎉🎉" else "✏️", fontSize = 44.sp)
                // The score reads as right over total: 7 correct of 9 shows "7 / 9".
                Text(
                    text = "${summary.right} / ${summary.total}",
                    color = palette.ink,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.ExtraBold,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = null),
                )
                // The 再试一次 block appears only when there are wrong words. They are joined with
                // three spaces, so ["猫", "狗"] gives "猫   狗".
                if (summary.wrongWords.isNotEmpty()) {
                    Column(
                        modifier = Modifier.background(RED.copy(alpha = 0.08f), RoundedCornerShape(12.dp)).padding(horizontal = 14.dp, vertical = 9.dp),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(text = "再试一次", color = palette.textSecondary, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
                        Text(
                            text = summary.wrongWords.joinToString("   "),
                            color = RED,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // 好的 dismisses through its own clickable, with an accessibility label matching its
                // text.
                Text(
                    text = "好的",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier.background(GREEN, CircleShape).clickable(onClickLabel = "好的", onClick = onDismiss).padding(horizontal = 34.dp, vertical = 11.dp),
                )
            }
    return Unit
}

/**
 * Blurs the dictation (closing the keyboard) on a tap that neither moves past the touch slop nor is
 * consumed by anything else, while dictation is on.
 */
fun Modifier.dictationBlurOnEmptyTap(model: DictationModel): Modifier =
    this.pointerInput(model) {
        awaitEachGesture {
            // Uses the default Main pass, so children such as blank fields and pills see the tap
            // first. If they consume it, the tap is marked consumed and no blur follows.
            val down = awaitFirstDown(requireUnconsumed = false)
            val slop = viewConfiguration.touchSlop
            // A down that arrives already consumed counts too, so a tap a child claimed at press
            // time never blurs.
            var consumed = down.isConsumed
            var moved = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (change.isConsumed) consumed = true
                if ((change.position - down.position).getDistance() > slop) moved = true
                if (change.pressed) continue
                // isOn is read at release, so turning dictation off mid-press prevents the blur.
                if (!moved && !consumed && model.isOn) model.blur()
                break
            }
        }
    }

/** The blank's decoration: the hint (answer or 点击 prompt) under the typed text. */
@Composable
@JvmName("blankContent")
internal fun blankContent(
    model: DictationModel,
    blank: DictationBlank,
    palette: GamePalette,
    isActive: Boolean,
    fontSize: TextUnit,
    inner: @Composable () -> Unit,
) {
                Box(contentAlignment = Alignment.Center) {
                    // Checks the model's text, not shown, so the hint follows the model.
                    if (model.textOf(blank).isEmpty()) {
                        // The answer hint takes priority over the 点击 prompt. The third value marks
                        // a prompt, drawn at half the font size and semibold.
                        val hint = if (model.showsHint(blank)) {
                            Triple(blank.answer, palette.textSecondary.copy(alpha = 0.22f), false)
                        } else if (isActive) {
                            Triple("点击", palette.textSecondary, true)
                        } else {
                            null
                        }
                        if (hint != null) {
                            val (label, color, prompt) = hint
                            Text(
                                text = label,
                                color = color,
                                fontSize = if (prompt) fontSize * 0.5f else fontSize,
                                fontWeight = if (prompt) FontWeight.SemiBold else FontWeight.Normal,
                                maxLines = 1,
                            )
                        }
                    }
                    // Drawn after the hint so the typed text and cursor sit on top of it.
                    inner()
                }
}

/** The 听音 pill's click. */
internal fun onPlay(model: DictationModel): Any {
    model.listen()
    return Unit
}

/** The 批改 pill's click (in the action row and on its own). */
internal fun onSubmit(model: DictationModel): Any {
    model.submit()
    return Unit
}

/** The recompose step of [ActionPill]. */
@Composable
internal fun actionPill(
    text: String,
    filled: Boolean,
    enabled: Boolean,
    palette: GamePalette,
    modifier: Modifier,
    icon: ImageVector?,
    onClick: () -> Unit,
    changed: Int,
    defaults: Int,
): Any {
    ActionPill(text, filled, enabled, palette, modifier, icon, onClick)
    return Unit
}

/** The recompose step of [DictationChip]. */
@Composable
internal fun dictationChip(on: Boolean, backed: Boolean, onToggle: () -> Unit, changed: Int): Any {
    DictationChip(on, backed, onToggle)
    return Unit
}

/** The recompose step of [DictationActions]. */
@Composable
internal fun dictationActions(model: DictationModel, showListen: Boolean, modifier: Modifier, changed: Int, defaults: Int): Any {
    DictationActions(model, showListen, modifier)
    return Unit
}

/** The recompose step of [DictationSubmitPill]. */
@Composable
internal fun dictationContent(model: DictationModel, modifier: Modifier, changed: Int, defaults: Int): Any {
    DictationSubmitPill(model, modifier)
    return Unit
}

/** A blank field's focus change. */
@JvmName("m")
internal fun fieldFocusChanged(hasFocus: MutableState<Boolean>, state: FocusState): Any {
    hasFocus.value = state.isFocused
    return Unit
}

/** A blank field's edit: forwards changed text to the model, then mirrors the model's text back. */
internal fun onBlankValueChange(
    shown: TextFieldValue,
    model: DictationModel,
    blank: DictationBlank,
    fieldValueState: MutableState<TextFieldValue>,
    v: TextFieldValue,
): Any {
    var fieldValue by fieldValueState
               if (v.text != shown.text) model.type(blank, v.text)
                // Mirror the model back: if it rewrote or rejected the edit, show its text instead so
                // the field and the model stay in sync.
                val modelText = model.textOf(blank)
                fieldValue = if (v.text != modelText) TextFieldValue(modelText, TextRange(modelText.length)) else v
    return Unit
}

/** The summary card's own click: swallowed, so taps on the card don't reach the scrim. */
internal fun noOp(): Any = Unit
