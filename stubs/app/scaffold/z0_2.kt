// Stands for androidx.compose.animation.SingleValueAnimationKt (minified as app.scaffold.z0_2): a(targetColor, spec) = animateColorAsState (label "ColorAnimation", finishedListener null), the colour as its packed long. The state comes back as a ComposeBridge.StateBox whose value is the boxed t1.s_2 Color, as the Java reads it.
package app.scaffold

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.runtime.internal.ComposeBridge

object z0_2 {
    @JvmStatic
    @Composable
    fun a(targetValue: Long, animationSpec: AnimationSpec<*>? = null): ComposeBridge.StateBox<Any?> {
        @Suppress("UNCHECKED_CAST")
        val real = animateColorAsState(Color(targetValue.toULong()), (animationSpec as AnimationSpec<Color>?) ?: spring(),
            label = "ColorAnimation")
        return remember(real) {
            ComposeBridge.state(object : State<Any?> {
                override val value: Any?
                    get() = t1.s_2(real.value.value.toLong())
            })
        }
    }
}
