// Stands for androidx.compose.ui.unit.Density (minified as i3.c_2): extends the real interface with the Java's names for its mangled members: o0(dp) = toPx(Dp), v0(dp) = roundToPx(Dp), A(sp) = toDp(TextUnit), X(px) = toDp(Int), b() = density. Values are i3.d_2 (the app provides one as LocalDensity at its theme root, so consumed densities cast to this type).
package i3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface c_2 : Density {
    fun o0(dp: Float): Float = Dp(dp).toPx()

    fun v0(dp: Float): Int = Dp(dp).roundToPx()

    fun A(sp: Long): Float = TextUnit::class.java.getMethod("box-impl", java.lang.Long.TYPE).invoke(null, sp).let { (it as TextUnit).toDp().value }

    fun X(px: Int): Float = px.toDp().value

    fun b(): Float = density
}
