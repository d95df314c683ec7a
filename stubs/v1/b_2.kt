// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (minified as v1.b_2): new b_2() holds a real CanvasDrawScope (field real; every DrawScope member delegated), b = its drawContext (as a u6.u0). a = the draw parameters as the Kotlin border code names them (a..d = density, layoutDirection, canvas, size), shape only: CanvasDrawScope keeps them internal.
package v1

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2 private constructor(@JvmField val real: CanvasDrawScope) : e_2, DrawScope by real {
    constructor() : this(CanvasDrawScope())

    @JvmField
    val a: Params = Params()

    @JvmField
    val b: u6.u0 = u6.u0(real.drawContext)

    class Params {
        @JvmField
        var a: Any? = null

        @JvmField
        var b: Any? = null

        @JvmField
        var c: Any? = null

        @JvmField
        var d: Long = 0L
    }
}
