// Stands for androidx.compose.foundation.layout.SizeKt (minified as androidx.compose.foundation.layout.d_2; letters follow the real names' alphabetical order): b = defaultMinSize$default, c (field) = fillMaxSize(), c(m, f) = fillMaxHeight, d = fillMaxWidth, e = height, f = heightIn, j = size, k = size(width, height), m = sizeIn$default (maxHeight always default), n = width, o = widthIn$default, p = wrapContentHeight$default, r = wrapContentSize$default, s = wrapContentWidth. Dp arguments arrive as raw floats; a set default-mask bit means Dp.Unspecified (or the real default).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    /** FillWholeMaxSize: Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    /** defaultMinSize(minWidth, minHeight) with its default mask. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dp(minWidth, mask, 1), dp(minHeight, mask, 2))

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** heightIn(min, max); NaN is Dp.Unspecified. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** size(dp). */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(width, height). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** sizeIn(minWidth, minHeight, maxWidth) with its default mask; maxHeight is always the default. */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), Dp.Unspecified)

    /** width(dp). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** widthIn(min, max) with its default mask. */
    @JvmStatic
    fun o(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    /** wrapContentHeight() (alignment and unbounded left at their defaults). */
    @JvmStatic
    fun p(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize() (alignment and unbounded left at their defaults). */
    @JvmStatic
    fun r(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentSize()

    /** wrapContentWidth(align, unbounded). */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Horizontal, unbounded: Boolean): Modifier =
        modifier.wrapContentWidth(align, unbounded)
}
