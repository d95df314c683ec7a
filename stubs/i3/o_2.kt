// Stands for androidx.compose.ui.unit.TextUnit (minified as i3.o_2), statics on packed values: c = TextUnit.Unspecified (field), c(unit) = value.
package i3

import androidx.compose.ui.unit.TextUnit

object o_2 {
    private val unbox = TextUnit::class.java.getMethod("unbox-impl")

    @JvmField
    val c: Long = unbox.invoke(TextUnit.Unspecified) as Long

    @JvmStatic
    fun c(unit: Long): Float = Float.fromBits(unit.toInt())
}
