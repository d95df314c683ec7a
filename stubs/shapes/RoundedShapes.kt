// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable name in a made-up package): circle = CircleShape, pill() = CircleShape (its getter), rounded(size) = RoundedCornerShape(size.dp).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmField
    val circle: RoundedCornerShape = CircleShape

    /** CircleShape. */
    @JvmStatic
    fun pill(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
