// Stands for androidx.compose.ui.graphics.AndroidPathEffect (minified as t1.i_2): new i_2(nativeEffect) holds the real AndroidPathEffect (field real, made by toComposePathEffect) that drawing code is given.
package t1

import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.PathEffect

class i_2(nativePathEffect: android.graphics.PathEffect) : j0_2 {
    @JvmField
    val real: PathEffect = nativePathEffect.toComposePathEffect()

    companion object {
        @JvmStatic
        fun unwrap(effect: PathEffect?): PathEffect? = if (effect is i_2) effect.real else effect
    }
}
