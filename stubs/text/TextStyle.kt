// Stands for androidx.compose.ui.text.TextStyle under a readable name (text.TextStyle): a w2.p0_2 wrapper (field real), built with the same $default constructor or around a real style.
package text

class TextStyle : w2.p0_2 {
    constructor(real: androidx.compose.ui.text.TextStyle) : super(real)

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
    ) : super(color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, textDirection, mask)
}
