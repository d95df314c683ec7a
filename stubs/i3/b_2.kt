// Stands for androidx.compose.ui.unit.ConstraintsKt (minified as i3.b_2): i(horizontal, vertical, constraints) = Constraints.offset(horizontal, vertical) on packed values.
package i3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object b_2 {
    private val unbox = Constraints::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Long): Long = unbox.invoke(Constraints(constraints).offset(horizontal, vertical)) as Long
}
