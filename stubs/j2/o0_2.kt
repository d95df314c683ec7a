// Stands for androidx.compose.ui.layout.MeasureResult (minified as j2.o0_2): extends the real interface; b() = placeChildren.
package j2

import androidx.compose.ui.layout.MeasureResult

interface o0_2 : MeasureResult {
    fun b() {
        placeChildren()
    }
}
