// Stands for androidx.compose.foundation.text.TextAutoSize.StepBased (readable name in a made-up package): StepAutoSize(minFontSize, maxFontSize, stepSize) (TextUnits as packed longs) = the real TextAutoSize.StepBased(min, max, step), every member forwarded.
package basictext

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class StepAutoSize private constructor(private val real: TextAutoSize) : TextAutoSize by real {
    constructor(minFontSize: Long, maxFontSize: Long, stepSize: Long) :
        this(TextAutoSize.StepBased(unit(minFontSize), unit(maxFontSize), unit(stepSize)))

    override fun equals(other: Any?): Boolean = other is StepAutoSize && other.real == real
    override fun hashCode(): Int = real.hashCode()

    private companion object {
        /** The TextUnit packed in a long: type in bits 32-39 (1 = sp, 2 = em), value as float bits below. */
        fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
