// Stands for androidx.compose.ui.layout.MeasureScope (minified as j2.p0_2): extends the real interface and i3.c_2 (the Density names); s0(width, height, alignmentLines, placementBlock) = layout (the block is given the real PlacementScope as a j2.z0_2). Box = a real scope as this type.
package j2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

interface p0_2 : MeasureScope, i3.c_2 {
    fun s0(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: kotlin.jvm.functions.Function1<Any?, Any?>): MeasureResult =
        layout(width, height, alignmentLines) { placementBlock.invoke(z0_2(this)) }

    class Box(@JvmField val real: MeasureScope) : p0_2, MeasureScope by real
}
