// Stands for androidx.compose.foundation.layout.Arrangement (readable name in a made-up package; the values of w.k_2): start and START = Start, top = Top.
package layout

object Arrangements {
    @JvmField
    val start: HorizontalArrangement = w.k_2.a

    @JvmField
    val START: HorizontalArrangement = w.k_2.a

    @JvmField
    val top: VerticalArrangement = w.k_2.c as VerticalArrangement
}
