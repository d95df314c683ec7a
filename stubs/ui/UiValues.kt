// Glue for the Compose UI stand-ins (stands for no real class): value(v) turns a real value that real Compose hands to Java (a consumed CompositionLocal value, a lambda argument, a State's value) into the stub type the Java casts to: Density -> i3.d_2, DrawScope / ContentDrawScope -> drawscope.DrawScope.Box / v1.c_2.Box, GraphicsLayerScope -> t1.x_2.Box, SemanticsPropertyReceiver -> t2.l_2, ClipboardManager -> m2.i_2.Box, HapticFeedback -> b2.a_2.Box, UriHandler -> m2.z0_2.Box, SoftwareKeyboardController -> m2.s2_2.Box, SubcomposeMeasureScope / MeasureScope -> j2.p1_2.Box / j2.p0_2.Box, Measurable -> j2.m0_2.Box, LayoutCoordinates -> j2.v_2.Box, PointerInputChange -> f2.v_2, and the boxed value classes Color / Dp / Offset / Size / Constraints / IntOffset / IntSize / TextRange -> t1.s_2 / i3.f_2 / s1.b_2 / s1.e_2 / i3.a_2 / i3.j_2 / i3.l_2 / w2.o0_2; anything else (stub values included) as it is. Meant to be called where the runtime glue hands values to Java (ComposeBridge.Block / FoundationScopes.scope's fall-through, v_2.j).
package ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object UiValues {
    private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun value(value: Any?): Any? = when (value) {
        null -> null
        is i3.c_2, is v1.e_2, is t1.x_2, is t2.z_2, is m2.o1_2, is b2.a_2, is m2.z0_2, is m2.s2_2, is j2.p0_2, is j2.m0_2, is j2.v_2 -> value
        is ContentDrawScope -> v1.c_2.Box(value)
        is DrawScope -> drawscope.DrawScope.Box(value)
        is SubcomposeMeasureScope -> j2.p1_2.Box(value)
        is MeasureScope -> j2.p0_2.Box(value)
        is GraphicsLayerScope -> t1.x_2.Box(value)
        is Density -> i3.d_2(value.density, value.fontScale)
        is SemanticsPropertyReceiver -> t2.l_2.wrap(value)
        is ClipboardManager -> m2.i_2.Box(value)
        is HapticFeedback -> b2.a_2.Box(value)
        is UriHandler -> m2.z0_2.Box(value)
        is SoftwareKeyboardController -> m2.s2_2.Box(value)
        is Measurable -> j2.m0_2.Box(value)
        is LayoutCoordinates -> j2.v_2.Box(value)
        is PointerInputChange -> f2.v_2(value)
        is Color -> t1.s_2(value.value.toLong())
        is Dp -> i3.f_2(value.value)
        is Offset -> s1.b_2(pack(value.x, value.y))
        is Size -> s1.e_2(pack(value.width, value.height))
        is Constraints -> i3.a_2(unboxConstraints.invoke(value) as Long)
        is IntOffset -> i3.j_2((value.x.toLong() shl 32) or (value.y.toLong() and 0xffffffffL))
        is IntSize -> i3.l_2((value.width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL))
        is TextRange -> w2.o0_2((value.start.toLong() shl 32) or (value.end.toLong() and 0xffffffffL))
        else -> value
    }

    private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
}
