// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder (minified as z1.e_2): new e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) = the $default constructor (mask bits 5..7 take the tint color, blend mode and autoMirror defaults); b() = build (as a z1.f_2); static a(builder, pathData, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter) = addPath with the other parameters at their defaults (fill a t1.s0 / graphics.SolidColor or a real Brush; a list of real PathNodes or of the vector.Path* nodes).
package z1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val real: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 64 != 0 || tintBlendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver,
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun b(): f_2 = f_2(real.build())

    companion object {
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fill: Any?, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float) {
            builder.real.addPath(
                pathData = pathData.map { node(it) },
                fill = when (fill) {
                    null -> null
                    is t1.s0 -> fill.real
                    else -> fill as Brush
                },
                strokeLineWidth = strokeLineWidth,
                strokeLineJoin = when (strokeLineJoin) {
                    1 -> StrokeJoin.Round
                    2 -> StrokeJoin.Bevel
                    else -> StrokeJoin.Miter
                },
                strokeLineMiter = strokeLineMiter,
            )
        }

        private fun node(node: Any?): PathNode = when (node) {
            is vector.PathMoveTo -> node.real
            is vector.PathLineTo -> node.real
            is vector.PathRelativeLineTo -> node.real
            else -> node as PathNode
        }
    }
}
