// Stands for androidx.compose.ui.graphics.Path (minified as t1.i0_2): extends the real interface; values are t1.h_2. Static a(path, roundRect) = addRoundRect (a real RoundRect or an s1.d_2).
package t1

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

interface i0_2 : Path {
    companion object {
        @JvmStatic
        fun a(path: Path, roundRect: Any) {
            path.addRoundRect(if (roundRect is s1.d_2) roundRect.real else roundRect as RoundRect)
        }
    }
}
