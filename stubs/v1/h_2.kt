// Stands for androidx.compose.ui.graphics.drawscope.Fill (minified as v1.h_2; not on the catalogue's list): a = Fill.
package v1

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object h_2 {
    @JvmField
    val a: DrawStyle = Fill
}
