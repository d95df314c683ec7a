// Stands for androidx.compose.foundation.BorderKt (minified as m7.a_2, a merged facade): n(modifier, width, color, shape) = border(width.dp, Color(color), shape), the width as its raw float and the colour as its packed long; N(value) = Guava's Futures.immediateFuture(value), as the s7.v_2 (ImmediateFuture) it returns; a(offsetProvider, alignment, content, composer, changed) and e(modifier, onClick, flag, composer, changed) are shape-only (foundation composables whose lambdas only sit in kinds the app never constructs). p(name, kind, params, builder) = buildSerialDescriptor (real). Q, W shape only (border code).
package m7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.common.util.concurrent.Futures

object a_2 {
    @JvmStatic
    fun n(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    @JvmStatic
    fun <V> N(value: V): s7.v_2<V> = s7.v_2(Futures.immediateFuture(value))

    // Shape only: foundation composables R8 merged into this facade; their lambdas sit in the app's
    // ScreenComposableLambda / ComposeLambdaEntitlement in kinds the app never constructs.
    @JvmStatic
    fun a(offset: p0.k_2, alignment: m1.e_2, content: i1.d_2, composer: a1.o_2, changed: Int): Unit =
        throw UnsupportedOperationException("m7.a_2.a stand-in")

    @JvmStatic
    fun e(modifier: Modifier, onClick: Function0<*>, flag: Boolean, composer: a1.o_2, changed: Int): Unit =
        throw UnsupportedOperationException("m7.a_2.e stand-in")

    // p = kotlinx.serialization.descriptors.buildSerialDescriptor (real); the builder is a Function1 on its
    // ClassSerialDescriptorBuilder.
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun p(
        serialName: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<out kotlinx.serialization.descriptors.SerialDescriptor>,
        builder: Function1<Any?, Any?>,
    ): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builder.invoke(this) }

    // Shape only: RoundRect helpers of the border code (ActionDispatcher kind 10, never constructed).
    @JvmStatic
    fun Q(roundRect: Any?): Boolean = throw UnsupportedOperationException("m7.a_2.Q stand-in")

    @JvmStatic
    fun W(width: Float, cornerRadius: Long): Long = throw UnsupportedOperationException("m7.a_2.W stand-in")
}
