// Stands for androidx.compose.ui.geometry.Offset's value-class statics under a readable name (s1.DeltaOffset): equalsValue = equals-impl0, toStringValue = toString-impl (on packed values).
package s1

object DeltaOffset {
    @JvmStatic
    fun equalsValue(x: Long, y: Long): Boolean = b_2.unpack(x) == b_2.unpack(y)

    @JvmStatic
    fun toStringValue(offset: Long): String = b_2.unpack(offset).toString()
}
