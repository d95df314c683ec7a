// Stands for androidx.compose.animation.core.AnimationVector4D (minified as o.o_2): new o_2(v1, v2, v3, v4) with fields a..d; real = the real vector.
package o

import androidx.compose.animation.core.AnimationVector4D

class o_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val real: AnimationVector4D
        get() = AnimationVector4D(a, b, c, d)
}
