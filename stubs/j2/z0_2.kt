// Stands for androidx.compose.ui.layout.Placeable.PlacementScope (minified as j2.z0_2), as j2.p0_2.s0 hands it to a Java placement block: a wrapper holding the real scope (field real).
package j2

import androidx.compose.ui.layout.Placeable

class z0_2(@JvmField val real: Placeable.PlacementScope)
