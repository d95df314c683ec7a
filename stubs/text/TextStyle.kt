// Stands for androidx.compose.ui.text.TextStyle under a readable name (text.TextStyle): a w2.p0_2 wrapper (field real), built with the same $default constructor or around a real style; content = its color and background = its background (packed), as the readable Java reads them.
package text

class TextStyle : w2.p0_2 {
    @JvmField
    val content: Long

    @JvmField
    val background: Long

    constructor(real: androidx.compose.ui.text.TextStyle) : super(real) {
        content = real.color.value.toLong()
        background = real.background.value.toLong()
    }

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
    ) : super(color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, textDirection, mask) {
        content = real.color.value.toLong()
        background = real.background.value.toLong()
    }
}
