// Stands for androidx.compose.ui.draw.CacheDrawScope (minified as q1.d_2): b() = density, a = the cache params (e() = size, layoutDirection), a(block) = onDrawWithContent. R8 merged one of its lambdas into the app's app.callbacks.ActionDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package q1

import androidx.compose.ui.unit.LayoutDirection

class d_2 {
    val a: Params get() = throw UnsupportedOperationException("CacheDrawScope stand-in")

    fun b(): Float = throw UnsupportedOperationException("CacheDrawScope stand-in")

    fun a(block: Any?): Any? = throw UnsupportedOperationException("CacheDrawScope stand-in")

    class Params {
        val layoutDirection: LayoutDirection get() = throw UnsupportedOperationException("CacheDrawScope stand-in")

        fun e(): Long = throw UnsupportedOperationException("CacheDrawScope stand-in")
    }
}
