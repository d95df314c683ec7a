// Stands for androidx.compose.ui.graphics.drawscope.DrawScope under a readable name (drawscope.DrawScope): extends v1.e_2 (so the real interface); toPx(dp) = toPx(Dp); static drawRoundRectDefault = drawRoundRect(color)'s $default call (as v1.e_2.r). Box = a real DrawScope as this type.
package drawscope

import androidx.compose.ui.unit.Dp

interface DrawScope : v1.e_2 {
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    class Box(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) : DrawScope, androidx.compose.ui.graphics.drawscope.DrawScope by real

    companion object {
        @JvmStatic
        fun drawRoundRectDefault(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            v1.e_2.r(scope, color, topLeft, size, cornerRadius, style, mask)
        }
    }
}
