// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (minified as androidx.compose.foundation.layout.c_2): a w.s_2 over a BoxWithConstraintsScope (every member forwarded): c_2(real scope), as app.runtime.internal.FoundationScopes makes it (for layout.BoxWithConstraintsKt and other real BoxWithConstraints content), or c_2(density, constraints as the packed long) (the real impl's constructor; the scope is then computed the same way). b() = maxHeight (as a raw Dp float).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class c_2(@JvmField val real: BoxWithConstraintsScope) : w.s_2, BoxWithConstraintsScope by real {
    /** BoxWithConstraintsScopeImpl(density, constraints). */
    constructor(density: Density, packedConstraints: Long) : this(Impl(density, Constraints(packedConstraints)))

    /** maxHeight. */
    fun b(): Float = maxHeight.value

    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    private data class Impl(val density: Density, override val constraints: Constraints) : BoxWithConstraintsScope {
        override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
        override val maxWidth: Dp
            get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity
        override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
        override val maxHeight: Dp
            get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity

        override fun Modifier.align(alignment: Alignment): Modifier = b_2.a.a(this, alignment)
        override fun Modifier.matchParentSize(): Modifier = b_2.a.real.run { this@matchParentSize.matchParentSize() }
    }
}
