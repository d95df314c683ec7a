// Stands for androidx.compose.ui.graphics.Color's value-class statics under a readable name (t1.ColorValue): equalsValue = equals-impl0, toStringValue = toString-impl (on packed longs); hashSeed = 0, a static int the Java reads and discards.
package t1

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField
    val hashSeed: Int = 0

    @JvmStatic
    fun equalsValue(x: Long, y: Long): Boolean = Color(x.toULong()) == Color(y.toULong())

    @JvmStatic
    fun toStringValue(color: Long): String = Color(color.toULong()).toString()
}
