// Stands for androidx.compose.animation.core.AnimationScope (minified as o.i_2), as o.d_2.g hands it to a Java animateTo block: a wrapper holding the real scope (field real); e = its value as a State, a() = cancelAnimation.
package o

import androidx.compose.animation.core.AnimationScope
import app.runtime.internal.ComposeBridge

class i_2(@JvmField val real: AnimationScope<*, *>) {
    @JvmField
    val e: ComposeBridge.StateBox<Any?> = ComposeBridge.state(object : androidx.compose.runtime.State<Any?> {
        override val value: Any?
            get() = real.value
    })

    fun a() = real.cancelAnimation()
}
