// Stands for androidx.compose.ui.input.pointer.PointerInputChange (minified as app.pointer.PointerChange): id, type, position, consume. R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.pointer

import app.geometry.PackedOffset

class PointerChange {
    val id: Long get() = throw UnsupportedOperationException("PointerInputChange stand-in")
    val type: Int get() = throw UnsupportedOperationException("PointerInputChange stand-in")
    val position: PackedOffset get() = throw UnsupportedOperationException("PointerInputChange stand-in")
    fun consume(): Unit = throw UnsupportedOperationException("PointerInputChange stand-in")
}
