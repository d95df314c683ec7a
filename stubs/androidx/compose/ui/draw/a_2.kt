// Stands for androidx.compose.ui.draw.DrawModifierKt (minified as androidx.compose.ui.draw.a_2): a(modifier, block) = drawBehind; the block (a Java Function1) is given Compose's DrawScope as a v1.e_2 (drawscope.DrawScope) wrapper.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: kotlin.jvm.functions.Function1<Any?, Any?>): Modifier =
        modifier.drawBehind { block.invoke(if (this is v1.e_2) this else drawscope.DrawScope.Box(this)) }
}
