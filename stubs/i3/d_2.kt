// Stands for androidx.compose.ui.unit.DensityImpl (minified as i3.d_2): new d_2(density, fontScale) = Density(density, fontScale), every member delegated to the real one; it is the one Density value type and so also implements the readable aliases unit.Density and unit.DensityScope.
package i3

import androidx.compose.ui.unit.Density

class d_2(density: Float, fontScale: Float) : c_2, unit.Density, unit.DensityScope, Density by Density(density, fontScale) {
    override fun b(): Float = density

    override fun equals(other: Any?): Boolean = other is d_2 && other.density == density && other.fontScale == fontScale

    override fun hashCode(): Int = 31 * density.hashCode() + fontScale.hashCode()

    override fun toString(): String = "DensityImpl(density=$density, fontScale=$fontScale)"
}
