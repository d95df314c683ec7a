/*
 * Shows a blocking card over a dimmed full-screen layer while a ReferralBlockRequest is present,
 * and renders nothing when the request is null. The back key and taps outside the card both
 * dismiss it, while taps on the card itself are consumed. Each of the two buttons goes through a
 * helper that calls onDismiss first and then runs the request's callback. The clearing path also
 * empties the current ReferralEntry before continuing.
 */
package com.dorrevo.app.feature.refcode

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 推荐码无效时弹出的拦截卡片，用户需选择「修改推荐码」或「清空并继续登录」。
 */
@Composable
fun ReferralBlockCard(
    request: ReferralBlockRequest?,
    onDismiss: () -> Unit,
) {
    // Returning early on null means the back handler and keyboard effect below exist only while a
    // request is shown.
    val req = request ?: return
    // While the card is shown, the system back press is intercepted and has the same effect as
    // tapping outside the card.
    BackHandler(enabled = true) { runAction(onDismiss) }
    // 弹窗出现时收起软键盘
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on Unit, this runs once each time the card enters composition, not on recomposition.
    // If no keyboard controller is available, nothing happens.
    LaunchedEffect(Unit) { keyboard?.hide() }
    val colors = MaterialTheme.colorScheme
    // Black at 34% alpha covers the whole screen. Its click has no ripple and calls onDismiss
    // directly, so a tap anywhere outside the card closes it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.34f), RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The clip comes before the background so the fill gets the 20dp rounded corners.
        Column(
            modifier = Modifier
                .width(290.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colors.background, RectangleShape)
                // 吞掉卡片内的点击，避免触发外层的关闭
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { noOp() },
                )
                .testTag("referralBlockCard"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "\u63a8\u8350\u7801\u4e0d\u5bf9",
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                color = colors.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Text(
                "\u4f60\u586b\u7684\u63a8\u8350\u7801\u4e0d\u5b8c\u6574\u6216\u4e0d\u5b58\u5728\u3002\n\u63a8\u8350\u7801\u53ea\u80fd\u5728\u6ce8\u518c\u65f6\u586b\u5199\uff0c\u4e4b\u540e\u4e0d\u80fd\u8865\u586b\u3002",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = colors.onSurfaceVariant,
                fontSize = 12.5.sp,
                textAlign = TextAlign.Center,
                lineHeight = 19.sp,
            )
            // Button order matters here: onEdit dismisses the card before handing control to the
            // request's edit callback.
            Button(
                onClick = { onEdit(req, onDismiss) },
                modifier = Modifier
                    .padding(start = 18.dp, top = 16.dp, end = 18.dp)
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .testTag("referralBlockEdit"),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
            ) {
                Text("修改推荐码")
            }
            // heightIn comes before padding, so the 6dp bottom padding counts toward the 48dp
            // minimum, leaving at least 42dp for the label.
            TextButton(
                onClick = { onProceed(req, onDismiss) },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(bottom = 6.dp)
                    .testTag("referralBlockClear"),
            ) {
                // The TextButton's RowScope is passed as this, but the label never uses it.
                clearButtonContent(colors, this)
            }
        }
    }
}

/** The clear button's label (the Java hub ComposableLambda3 calls it too). */
@Composable
internal fun clearButtonContent(colors: ColorScheme, scope: RowScope): Any {
    // Draws the label in onSurfaceVariant at 14sp and ignores the scope argument. It returns Unit
    // typed as Any.
    Text(
        "\u6e05\u7a7a\u5e76\u7ee7\u7eed\u767b\u5f55",
        color = colors.onSurfaceVariant,
        fontSize = 14.sp,
    )
    return Unit
}

/** 「清空并继续登录」：关闭卡片，清空推荐码，然后继续。 */
private fun onProceed(request: ReferralBlockRequest, onDismiss: () -> Unit) {
    // The callback is read into a local before onDismiss runs, so it stays held whatever onDismiss
    // changes in the caller's state.
    val proceed = request.onProceed
    onDismiss()
    // Clearing happens after dismissal but before proceed, so proceed sees an emptied entry. If
    // peek returns null, clearing is skipped and proceed still runs.
    ReferralEntry.peek()?.clear()
    proceed()
}

/** 「修改推荐码」：关闭卡片，交给调用方修改。 */
private fun onEdit(request: ReferralBlockRequest, onDismiss: () -> Unit) {
    // onEdit may be null, and in that case this path only dismisses the card.
    val edit = request.onEdit
    onDismiss()
    edit?.invoke()
}

/**
 * Forwards only to onDismiss, so a back press behaves exactly like tapping the dimmed area.
 */
internal fun runAction(onDismiss: () -> Unit) {
    onDismiss()
}

/** The card's own click: swallowed, so it does not reach the dismissing layer behind. */
internal fun noOp(): Any = Unit
