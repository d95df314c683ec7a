// Stands for androidx.compose.ui.graphics.BlendModeColorFilter (minified as t1.l_2): new l_2(color, blendMode) holds the real filter (field real; blendMode 5 = SrcIn, the ColorFilter.tint default).
package t1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

class l_2(color: Long, blendMode: Int) {
    @JvmField
    val real: BlendModeColorFilter = BlendModeColorFilter(
        Color(color.toULong()),
        if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver,
    )
}
