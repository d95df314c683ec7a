// Stands for statics R8 merged into one class (minified as h.a_2): C(hue, saturation, lightness, alpha) = Color.hsl (packed), O(colors, startY, endY, mask) = Brush.verticalGradient with its $default mask (tileMode always default), B(colors, endX, mask) = Brush.horizontalGradient from x 0 (tileMode default); A/F/M = Snapshot currentSnapshot / makeCurrentNonObservable / restoreNonObservable, shape only (lazy-layout kinds the app never constructs). Colour lists hold boxed t1.s_2 colours (or real Colors).
package h

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    private fun colors(list: List<*>): List<Color> = list.map { if (it is t1.s_2) it.real as Color else it as Color }

    @JvmStatic
    fun C(hue: Float, saturation: Float, lightness: Float, alpha: Float): Long =
        Color.hsl(hue, saturation, lightness, alpha).value.toLong()

    @JvmStatic
    fun O(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush = Brush.verticalGradient(
        colors(colors),
        if (mask and 2 != 0) 0f else startY,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )

    @JvmStatic
    fun B(colors: List<*>, endX: Float, mask: Int): Brush = Brush.horizontalGradient(colors(colors), 0f, endX)

    // Shape only: A = currentSnapshot, F = makeCurrentNonObservable, M = restoreNonObservable (Snapshot internals), used by lazy-layout kinds of HomeBadgeLambda / ScreenActionLambda the app never constructs.
    @JvmStatic
    fun A(): k1.f_2? = throw UnsupportedOperationException("currentSnapshot stand-in")

    @JvmStatic
    fun F(snapshot: k1.f_2?): k1.f_2? = throw UnsupportedOperationException("makeCurrentNonObservable stand-in")

    @JvmStatic
    fun M(previous: k1.f_2?, nonObservable: k1.f_2?, observer: kotlin.jvm.functions.Function1<*, *>?) {
        throw UnsupportedOperationException("restoreNonObservable stand-in")
    }
}
