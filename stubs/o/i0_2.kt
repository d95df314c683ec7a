// Stands for androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (minified as o.i0_2): the receiver of a keyframes { } block, which the Kotlin dispatcher casts and passes on.
package o

typealias i0_2 = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
