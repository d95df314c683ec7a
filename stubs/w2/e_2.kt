// Stands for androidx.compose.ui.text.AnnotatedString.Range (minified as w2.e_2): new e_2(item, start, end) with fields a = item, b = start, c = end; real = the real Range.
package w2

import androidx.compose.ui.text.AnnotatedString

class e_2<T>(@JvmField val a: T, @JvmField val b: Int, @JvmField val c: Int) {
    @JvmField
    val real: AnnotatedString.Range<T> = AnnotatedString.Range(a, b, c)

    override fun equals(other: Any?): Boolean = other is e_2<*> && other.a == a && other.b == b && other.c == c

    override fun hashCode(): Int = (a.hashCode() * 31 + b) * 31 + c
}
