// Stands for androidx.compose.foundation.interaction.MutableInteractionSource (minified as u.j_2): the real interface plus c(interaction) = tryEmit. Sources made for Java (sources.InteractionSources.create, and the MutableInteractionSource() that other stubs remember) are a Box over the real one (every member forwarded).
package u

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

interface j_2 : MutableInteractionSource, i_2 {
    /** tryEmit(interaction). */
    fun c(interaction: Interaction): Boolean = tryEmit(interaction)

    class Box(@JvmField val real: MutableInteractionSource) : j_2, MutableInteractionSource by real {
        override fun equals(other: Any?): Boolean = other is Box && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
