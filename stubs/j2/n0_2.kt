// Stands for androidx.compose.ui.layout.MeasurePolicy (minified as j2.n0_2): extends the real interface; b(scope, measurables, constraints) = measure with the packed Constraints (the real measure of a Java policy hands Compose's scope and measurables to b as j2.p1_2 / j2.m0_2 wrappers).
package j2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface n0_2 : MeasurePolicy {
    fun b(scope: p1_2, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        b(
            this as? p1_2 ?: p1_2.Box(this as androidx.compose.ui.layout.SubcomposeMeasureScope),
            measurables.map { it as? m0_2 ?: m0_2.Box(it) },
            constraintsUnbox.invoke(constraints) as Long,
        )
}

private val constraintsUnbox: java.lang.reflect.Method = Constraints::class.java.getMethod("unbox-impl")
