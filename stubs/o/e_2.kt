// Stands for androidx.compose.animation.core.AnimateAsStateKt (minified as o.e_2): @Composable forwarders with the Java's arity: a(targetDp, spec, label) = animateDpAsState, b(target, spec, label) = animateFloatAsState (finishedListener left at null). The state comes back as a ComposeBridge.StateBox whose value is a boxed i3.f_2 (Dp) / Float, as the Java reads it.
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.runtime.internal.ComposeBridge

object e_2 {
    @JvmStatic
    @Composable
    fun a(targetValue: Float, animationSpec: AnimationSpec<*>? = null, label: String = "DpAnimation"): ComposeBridge.StateBox<Any?> {
        @Suppress("UNCHECKED_CAST")
        val real = animateDpAsState(Dp(targetValue), (animationSpec as AnimationSpec<Dp>?) ?: spring(), label)
        return remember(real) {
            ComposeBridge.state(object : State<Any?> {
                override val value: Any?
                    get() = i3.f_2(real.value.value)
            })
        }
    }

    @JvmStatic
    @Composable
    fun b(targetValue: Float, animationSpec: AnimationSpec<*>? = null, label: String = "FloatAnimation"): ComposeBridge.StateBox<Float> {
        @Suppress("UNCHECKED_CAST")
        val real = animateFloatAsState(targetValue, (animationSpec as AnimationSpec<Float>?) ?: spring(), label = label)
        return remember(real) { ComposeBridge.state(real) }
    }
}
