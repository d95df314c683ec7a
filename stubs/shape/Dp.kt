// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (readable name in a made-up package, named after its argument): rounded(size) = RoundedCornerShape(size.dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object Dp {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(androidx.compose.ui.unit.Dp(size))
}
