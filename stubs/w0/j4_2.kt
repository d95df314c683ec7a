// Stands for androidx.compose.material3.SheetState (minified as w0.j4_2): a wrapper holding the real state (field real), made by d2_2.f (MaterialBridge.sheetState, one per state) and unwrapped by d2_2.a; b() = the suspend show().
package w0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class j4_2(@JvmField val real: SheetState) {
    suspend fun b() {
        real.show()
    }
}
