// Stands for androidx.compose.foundation.BorderCache (minified as q.l_2): a = imageBitmap, b = canvas, c = canvasDrawScope, d = borderPath. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q

class l_2 {
    var a: t1.f_2? = null
    var b: u6.u0.Canvas? = null
    var c: v1.b_2? = null
    var d: t1.h_2? = null
}
