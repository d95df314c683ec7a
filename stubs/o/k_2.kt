// Stands for androidx.compose.animation.core.AnimationState (minified as o.k_2): a wrapper holding the real state (field real, given to o.d_2.g). b is the internal value state the Animatable loop writes (shape only: a plain MutableState, not connected to real).
package o

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class k_2(@JvmField val real: AnimationState<Any?, *>) {
    @JvmField
    val b: MutableState<Any?> = mutableStateOf(real.value)
}
