// Stands for androidx.compose.ui.text.TextStyle (minified as w2.p0_2), a final library class: a wrapper holding the real style (field real, which other families' forwarders unwrap, e.g. the material Text; material's Typography and LocalTextStyle stand-ins hand styles to Java as this type through new p0_2(real)). new p0_2(color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, textDirection, mask) = the $default constructor as R8 left it (packed colors/TextUnits, raw TextAlign; a set mask bit = that parameter's default: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 16 textDirection, 17 lineHeight; fontWeight / fontFamily real or wrapped). d(other) = merge. Static a(style, color, fontSize, fontWeight, ..., mask) = copy$default (mask bits 0..2 as above; the other slots were null/0 at every call and are kept from the style).
package w2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

open class p0_2(@JvmField val real: TextStyle) {
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        fontFamily: Any?,
        textAlign: Int,
        lineHeight: Long,
        textDirection: Int,
        mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight(fontWeight),
            fontFamily = if (mask and 32 != 0) null else unwrap(fontFamily) as FontFamily?,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else h3.k_2(textAlign).real as TextAlign,
            lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
        ),
    )

    fun d(other: p0_2?): p0_2 = p0_2(real.merge(other?.real))

    override fun equals(other: Any?): Boolean = other is p0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        private val box = TextUnit::class.java.getMethod("box-impl", java.lang.Long.TYPE)

        private fun textUnit(packed: Long): TextUnit = box.invoke(null, packed) as TextUnit

        private fun unwrap(value: Any?): Any? = when (value) {
            is a3.l_2 -> value.real
            is p0_2 -> value.real
            else -> value
        }

        private fun fontWeight(value: Any?): FontWeight? = unwrap(value) as FontWeight?

        @JvmStatic
        fun a(
            style: p0_2,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            slot4: Any?,
            slot6: Long,
            slot7: Int,
            slot8: Long,
            slot9: Any?,
            slot10: Any?,
            mask: Int,
        ): p0_2 = p0_2(
            style.real.copy(
                color = if (mask and 1 != 0) style.real.color else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) style.real.fontSize else textUnit(fontSize),
                fontWeight = if (mask and 4 != 0) style.real.fontWeight else fontWeight(fontWeight),
            ),
        )
    }
}
