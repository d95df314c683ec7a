// Stands for androidx.compose.foundation.BorderModifierNode (minified as q.p_2): c = borderCache, d = width, e = the brush (a = its colour), f = shape (a = createOutline). R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

class p_2 {
    var c: l_2? = null
    val d: Float get() = throw UnsupportedOperationException("BorderModifierNode stand-in")
    val e: Brush? get() = throw UnsupportedOperationException("BorderModifierNode stand-in")
    val f: ShapeAccess get() = throw UnsupportedOperationException("BorderModifierNode stand-in")

    // Stands for androidx.compose.ui.graphics.SolidColor: a = value.
    class Brush {
        val a: Long get() = throw UnsupportedOperationException("SolidColor stand-in")
    }

    // Stands for androidx.compose.ui.graphics.Shape: a = createOutline.
    class ShapeAccess {
        fun a(size: Long, layoutDirection: LayoutDirection, density: Any?): Outline =
            throw UnsupportedOperationException("Shape stand-in")
    }
}
