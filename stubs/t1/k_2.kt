// Stands for androidx.compose.ui.graphics.AndroidPath_androidKt (minified as t1.k_2): a() = Path() (as a t1.h_2), b(message) = the path code's throwIllegalStateException.
package t1

object k_2 {
    @JvmStatic
    fun a(): h_2 = h_2()

    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
