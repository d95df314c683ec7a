// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned (readable name in a made-up package): alias of w.i_2, made by layout.Arrangement.spacedBy.
package layout

import androidx.compose.foundation.layout.Arrangement

class SpacedArrangement(real: Arrangement.HorizontalOrVertical) : w.i_2(real)
