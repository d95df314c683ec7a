// Stands for androidx.compose.foundation.BackgroundKt and ClickableKt (merged and minified as androidx.compose.foundation.a_2; letters follow the real names' alphabetical order): a = background(brush, shape)$default (alpha always 1), b = background(color, shape), c = clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)$default, d = clickable(enabled, onClickLabel, role, onClick)$default (the interactionSource argument was always left out); background(modifier, color, shape) keeps the real name. Colors arrive as raw longs; a set default-mask bit means the real default.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(brush, shape) with its default mask (bit 1: shape = RectangleShape). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its default mask. */
    @JvmStatic
    @JvmName("c")
    fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel,
        if (mask and 16 != 0) null else role,
        onClick,
    )

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask. */
    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick,
        )
}
