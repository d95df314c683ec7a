// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable name in a made-up package): Circle = CircleShape, rounded(size) = RoundedCornerShape(size.dp); each as a shape.CornerShape.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object CornerShapes {
    @JvmField
    val Circle: CornerShape = CornerShape(CircleShape)

    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun rounded(size: Float): CornerShape = CornerShape(RoundedCornerShape(Dp(size)))
}
