// Stands for androidx.compose.animation.core.AnimateAsStateKt under a readable name (animation.DpAnimations): animateDpAsState(targetDp, spec, label) as a @Composable forwarder with the Java's arity; the state's value is a boxed unit.DpValue, as the Java reads it.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

object DpAnimations {
    @JvmStatic
    @Composable
    fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<*>? = null, label: String = "DpAnimation"): State<Any?> {
        @Suppress("UNCHECKED_CAST")
        val real = animateDpAsState(Dp(targetValue), (animationSpec as AnimationSpec<Dp>?) ?: spring(), label)
        return remember(real) {
            object : State<Any?> {
                override val value: Any?
                    get() = unit.DpValue(real.value.value)
            }
        }
    }
}
