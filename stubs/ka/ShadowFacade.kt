// Helper of the ka.a_2 merged facade: D(modifier, elevation, shape, ambientColor, spotColor, mask) = Modifier.shadow as R8 outlined its $default call (elevation as a raw Dp float, colours packed; mask bit 2 = clip left to its default elevation > 0, bits 3 and 4 = ambient/spot colour left to DefaultShadowColor), in Kotlin because shadow's JVM name is mangled.
@file:JvmName("ShadowFacade")

package ka

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
    modifier.shadow(
        Dp(elevation),
        shape,
        elevation > 0f,
        if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
        if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
    )
