// Stands for androidx.compose.animation.core.Animatable (minified as o.c_2), shape only: the Java reads its internal state c (an o.k_2) and calls the internal clampToBounds as static a(animatable, value); real Animatables never reach this Java (the library runs its own loop), so a returns the value unchanged.
package o

class c_2(@JvmField val c: k_2) {
    companion object {
        @JvmStatic
        fun a(animatable: c_2, value: Any?): Any? = value
    }
}
