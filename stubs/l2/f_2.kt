// Stands for androidx.compose.ui.node.DelegatableNodeKt and its node-invalidation siblings (minified as l2.f_2; not on the catalogue's list): u(node) = requireLayoutCoordinates (as a j2.v_2), v(node) = requireLayoutNode as the Java uses it (l2.f_2.NodeOps: G() = invalidate measurement, E() = invalidate draw; unsure, mapped to the public LayoutModifierNode / DrawModifierNode invalidations), m(node) = invalidateSemantics. i(node, key) is an internal modifier-local lookup with no public counterpart (shape only).
package l2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.requireLayoutCoordinates

object f_2 {
    @JvmStatic
    fun u(node: DelegatableNode): j2.v_2 = node.requireLayoutCoordinates().let { it as? j2.v_2 ?: j2.v_2.Box(it) }

    @JvmStatic
    fun v(node: Any): NodeOps = NodeOps(node)

    @JvmStatic
    fun m(node: Any) {
        if (node is SemanticsModifierNode && (node as? Modifier.Node)?.isAttached != false) node.invalidateSemantics()
    }

    @JvmStatic
    fun i(node: Any, key: Any?): Any? = throw UnsupportedOperationException("modifier-local internals have no public counterpart")

    class NodeOps(private val node: Any) {
        fun G() {
            if (node is LayoutModifierNode && (node as? Modifier.Node)?.isAttached != false) node.invalidateMeasurement()
        }

        fun E() {
            if (node is DrawModifierNode && (node as? Modifier.Node)?.isAttached != false) node.invalidateDraw()
        }
    }
}
