// Stands for androidx.compose.ui.layout.Measurable (minified as j2.m0_2): extends the real interface; D(constraints) = measure (packed Constraints in, the Placeable as a j2.a1_2 out). Box = a real measurable as this type (made where Compose hands measurables to Java, e.g. androidx.compose.ui.layout.a_2.b).
package j2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

interface m0_2 : Measurable {
    fun D(constraints: Long): a1_2 = a1_2(measure(Constraints(constraints)))

    class Box(@JvmField val real: Measurable) : m0_2, Measurable by real
}
