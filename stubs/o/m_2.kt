// Stands for androidx.compose.animation.core.AnimationVector2D (minified as o.m_2): new m_2(v1, v2) with fields a = v1, b = v2; real = the real vector.
package o

import androidx.compose.animation.core.AnimationVector2D

class m_2(@JvmField val a: Float, @JvmField val b: Float) {
    constructor(v1: Int, v2: Int) : this(v1.toFloat(), v2.toFloat())

    @JvmField
    val real: AnimationVector2D = AnimationVector2D(a, b)
}
