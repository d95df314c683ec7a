// Stands for androidx.compose.ui.unit.TextUnitKt under a readable name (textunit.TextUnits): checkUnit(unit) = checkArithmetic(TextUnit) (throws on Unspecified), sp(double) = getSp (packed TextUnit), packed(unit) = the packed value of a real TextUnit (unbox-impl).
package textunit

import androidx.compose.ui.unit.sp


object TextUnits {
    private val unbox = androidx.compose.ui.unit.TextUnit::class.java.getMethod("unbox-impl")

    private val check = Class.forName("androidx.compose.ui.unit.TextUnitKt").getMethod("checkArithmetic--R2X_6o", java.lang.Long.TYPE)

    @JvmStatic
    fun checkUnit(unit: Long) {
        try {
            check.invoke(null, unit)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    @JvmStatic
    fun sp(value: Double): Long = unbox.invoke(value.sp) as Long

    @JvmStatic
    fun packed(unit: androidx.compose.ui.unit.TextUnit): Long = unbox.invoke(unit) as Long
}
