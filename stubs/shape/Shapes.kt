// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable name in a made-up package; not material3's Shapes: the callers take a RoundedCornerShape): rounded(size) = RoundedCornerShape(size.dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Shapes {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
