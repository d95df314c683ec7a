// Stands for androidx.compose.ui.layout.SubcomposeMeasureScope (minified as j2.p1_2): extends the real interface and j2.p0_2; e0(slotId, content) = subcompose (content given the wrapped composer; measurables as j2.m0_2), getLayoutDirection is the real one. Box = a real scope as this type.
package j2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope

interface p1_2 : SubcomposeMeasureScope, p0_2 {
    fun e0(slotId: Any?, content: kotlin.jvm.functions.Function2<*, *, *>): List<m0_2> {
        @Suppress("UNCHECKED_CAST")
        val block = app.runtime.internal.ComposeBridge.content(content) as @Composable () -> Unit
        return subcompose(slotId, block).map { it as? m0_2 ?: m0_2.Box(it) }
    }

    class Box(@JvmField val real: SubcomposeMeasureScope) : p1_2, SubcomposeMeasureScope by real
}
