// Stands for androidx.compose.ui.layout.LayoutModifierKt (minified as androidx.compose.ui.layout.a_2): b(modifier, measure) = Modifier.layout; the Java measure block (a Function3) is given the scope as a j2.p0_2, the measurable as a j2.m0_2 and the constraints as an i3.a_2 box, and returns the MeasureResult.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    private val unbox = androidx.compose.ui.unit.Constraints::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun b(modifier: Modifier, measure: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints ->
            measure.invoke(
                this as? j2.p0_2 ?: j2.p0_2.Box(this),
                measurable as? j2.m0_2 ?: j2.m0_2.Box(measurable),
                i3.a_2(unbox.invoke(constraints) as Long),
            ) as MeasureResult
        }
}
