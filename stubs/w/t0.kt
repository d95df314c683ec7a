// Stands for androidx.compose.foundation.layout.InsetsPaddingValues (minified as w.t0; not public): t0(insets, density) = the insets as PaddingValues (WindowInsets.asPaddingValues(density)), every member forwarded; c() = calculateTopPadding, a() = calculateBottomPadding (as dp floats).
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

class t0(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    /** calculateTopPadding, in dp. */
    fun c(): Float = calculateTopPadding().value

    /** calculateBottomPadding, in dp. */
    fun a(): Float = calculateBottomPadding().value
}
