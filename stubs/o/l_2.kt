// Stands for androidx.compose.animation.core.AnimationVector1D (minified as o.l_2): new l_2(value) with field a = value; real = the real vector.
package o

import androidx.compose.animation.core.AnimationVector1D

class l_2(@JvmField val a: Float) {
    constructor(value: Int) : this(value.toFloat())

    @JvmField
    val real: AnimationVector1D = AnimationVector1D(a)
}
