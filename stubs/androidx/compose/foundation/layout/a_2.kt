// Stands for androidx.compose.foundation.layout.PaddingKt, OffsetKt and IntrinsicKt (merged and minified as androidx.compose.foundation.layout.a_2; letters follow the real names' alphabetical order): d = calculateEndPadding, e = calculateStartPadding, f = height(IntrinsicSize.Min), j = offset$default, l = padding(all), m = padding(horizontal, vertical), n = padding(horizontal, vertical)$default, p = padding(start, top, end, bottom)$default; padding(..) overloads keep the real names. Dp arguments arrive as raw floats; a set default-mask bit means 0.dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object a_2 {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    /** calculateEndPadding(layoutDirection), as a raw Dp float. */
    @JvmStatic
    fun d(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding(layoutDirection), as a raw Dp float. */
    @JvmStatic
    fun e(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    /** height(IntrinsicSize.Min) (the size argument was always Min). */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** offset(x, y) with its default mask. */
    @JvmStatic
    fun j(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(dp(x, mask, 1), dp(y, mask, 2))

    /** padding(all). */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical) with its default mask. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** padding(start, top, end, bottom) with its default mask. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
