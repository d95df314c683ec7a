// Stands for androidx.compose.foundation.interaction.InteractionSourceKt (readable name in a made-up package): create(composer) = MutableInteractionSource(), stored with composer.updateRememberedValue (the remember step the minified build moved into the helper); as a u.j_2.
package sources

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object InteractionSources {
    @JvmStatic
    fun create(composer: Composer): u.j_2 {
        val source = u.j_2.Box(MutableInteractionSource())
        composer.updateRememberedValue(source)
        return source
    }
}
