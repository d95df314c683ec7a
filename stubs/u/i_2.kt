// Stands for androidx.compose.foundation.interaction.InteractionSource (minified as u.i_2): the real interface. A real source handed to Java (q.q0's create bridge) arrives as a Box over it (every member forwarded); u.j_2 values are u.i_2 too. a() = interactions.
package u

import androidx.compose.foundation.interaction.InteractionSource

interface i_2 : InteractionSource {
    // a() = interactions.
    fun a(): kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> = interactions

    class Box(@JvmField val real: InteractionSource) : i_2, InteractionSource by real {
        override fun equals(other: Any?): Boolean = other is Box && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
