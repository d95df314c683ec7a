// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified as d0.e_2): a (field) and a() = CircleShape, b(size) = RoundedCornerShape(size.dp); each as a d0.d_2.
package d0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    /** CircleShape. */
    @JvmField
    val a: d_2 = d_2(CircleShape)

    /** CircleShape (its getter). */
    @JvmStatic
    fun a(): d_2 = a

    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun b(size: Float): d_2 = d_2(RoundedCornerShape(Dp(size)))
}
