// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (minified as v1.e_2): extends the real interface with the Java's names: e() = size (packed), w0() = center (packed), o0(dp) = toPx(Dp), p0() = drawContext (as a u6.u0). Statics = DrawScope's $default draw calls as R8 left them (scope first, packed values, the $default mask last; t1.h_2 paths, t1.i_2 path effects and v1.i_2 / t1.s0 styles and brushes are handed on as their real objects): G0 = drawPath(color), l = drawPath(brush), H = drawRect(color), m0 = drawRect(brush), r = drawRoundRect(color), s = drawRoundRect(brush), E = drawCircle(color), i0 = drawOval(color), h = drawLine(color). Box = a real DrawScope as this type (made by androidx.compose.ui.draw.a_2).
package v1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

interface e_2 : DrawScope {
    fun e(): Long = packFloats(size.width, size.height)

    fun w0(): Long = packFloats(center.x, center.y)

    fun o0(dp: Float): Float = Dp(dp).toPx()

    fun p0(): u6.u0 = u6.u0(drawContext)

    class Box(@JvmField val real: DrawScope) : e_2, DrawScope by real

    companion object {
        @JvmStatic
        fun G0(scope: DrawScope, path: Path, color: Long, alpha: Float, style: Any?, mask: Int) {
            scope.drawPath(t1.h_2.unwrap(path), color(color), if (mask and 4 != 0) 1f else alpha, style(style, mask and 8 != 0))
        }

        @JvmStatic
        fun l(scope: DrawScope, path: Path, brush: Any?, alpha: Float, style: Any?, mask: Int) {
            scope.drawPath(t1.h_2.unwrap(path), brush(brush), if (mask and 4 != 0) 1f else alpha, style(style, mask and 8 != 0))
        }

        @JvmStatic
        fun H(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            scope.drawRect(
                color(color),
                if (mask and 2 != 0) Offset.Zero else offset(topLeft),
                if (mask and 4 != 0) scope.size.offsetSize(if (mask and 2 != 0) Offset.Zero else offset(topLeft)) else size(size),
                if (mask and 8 != 0) 1f else alpha,
            )
        }

        @JvmStatic
        fun m0(scope: DrawScope, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            scope.drawRect(
                brush(brush),
                origin,
                if (mask and 4 != 0) scope.size.offsetSize(origin) else size(size),
                if (mask and 8 != 0) 1f else alpha,
                style(style, mask and 16 != 0),
                blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode(blendMode),
            )
        }

        @JvmStatic
        fun r(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            scope.drawRoundRect(
                color(color),
                origin,
                if (mask and 4 != 0) scope.size.offsetSize(origin) else size(size),
                if (mask and 8 != 0) CornerRadius.Zero else cornerRadius(cornerRadius),
                style(style, mask and 16 != 0),
            )
        }

        @JvmStatic
        fun s(scope: DrawScope, brush: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            scope.drawRoundRect(
                brush(brush),
                origin,
                if (mask and 4 != 0) scope.size.offsetSize(origin) else size(size),
                if (mask and 8 != 0) CornerRadius.Zero else cornerRadius(cornerRadius),
                style = style(style, mask and 32 != 0),
            )
        }

        @JvmStatic
        fun E(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            scope.drawCircle(
                color(color),
                if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else offset(center),
                style = style(style, mask and 16 != 0),
            )
        }

        @JvmStatic
        fun i0(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            scope.drawOval(
                color(color),
                origin,
                if (mask and 4 != 0) scope.size.offsetSize(origin) else size(size),
                style = style(style, mask and 16 != 0),
            )
        }

        @JvmStatic
        fun h(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) {
            scope.drawLine(
                color(color),
                offset(start),
                offset(end),
                if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) StrokeCap.Butt else strokeCap(cap),
                if (mask and 32 != 0) null else t1.i_2.unwrap(pathEffect),
            )
        }

        private fun packFloats(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

        private fun color(packed: Long): Color = Color(packed.toULong())

        private fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun cornerRadius(packed: Long): CornerRadius = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun Size.offsetSize(offset: Offset): Size = Size(width - offset.x, height - offset.y)

        private fun style(style: Any?, useDefault: Boolean): DrawStyle =
            if (useDefault || style == null) Fill else if (style is i_2) style.real else style as DrawStyle

        private fun brush(brush: Any?): Brush = if (brush is t1.s0) brush.real else brush as Brush

        private fun strokeCap(cap: Int): StrokeCap = when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        /**
         * Any number other than 3 also gives DefaultBlendMode, which is SrcOver, so m0 always
         * blends as SrcOver, unlike DrawScope, which uses the mode passed.
         */
        private fun blendMode(mode: Int): BlendMode = if (mode == 3) BlendMode.SrcOver else DrawScope.DefaultBlendMode
    }
}
