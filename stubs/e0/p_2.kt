// Stands for the foundation text R8 lambda holder minified as e0.p_2 (no public class): a_4 = its shared no-op onTextLayout lambda ({ _: TextLayoutResult -> }).
package e0

object p_2 {
    @JvmField
    val a_4: (androidx.compose.ui.text.TextLayoutResult) -> Unit = { }
}
