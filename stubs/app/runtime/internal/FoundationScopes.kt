// Glue for the foundation scope stand-ins (stands for no real class): scope(value) turns a real RowScope / FlowRowScope / ColumnScope / BoxWithConstraintsScope / BoxScope / LazyItemScope / LazyListScope / LazyGridItemScope / LazyGridItemSpanScope that real Compose hands to Java content into the stub scope type the Java casts to (w.p1_2, w.n0_2, w.w_2, androidx.compose.foundation.layout.c_2, androidx.compose.foundation.layout.b_2, y.d_2, lazy.LazyListIntervals, z.k_2, z.m_2; anything else as it is); content(fn) = a Java FunctionN given to a real composable whose arguments pass through scope() first. Every wrapper forwards each member to the real scope and is equal to it.
package app.runtime.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable

object FoundationScopes {
    /** The stub scope for a real scope value; stub scopes and other values as they are. */
    @JvmStatic
    fun scope(value: Any?): Any? = when (value) {
        null -> null
        is w.o1_2, is w.v_2, is w.r_2, is w.s_2, is y.d_2, is y.t_2, is z.k_2, is z.m_2 -> value
        is FlowRowScope -> FlowRow(value)
        is RowScope -> w.p1_2(value)
        is ColumnScope -> w.w_2(value)
        is BoxWithConstraintsScope -> androidx.compose.foundation.layout.c_2(value)
        is BoxScope -> androidx.compose.foundation.layout.b_2(value)
        is LazyItemScope -> Item(value)
        is LazyListScope -> Intervals(value)
        is LazyGridItemScope -> z.k_2.Box(value)
        is LazyGridItemSpanScope -> z.m_2.Box(value)
        else -> value
    }

    /**
     * An unchecked cast: Kotlin's checked cast to a function type asks a [Scoped] for its arity,
     * which it cannot tell (it implements every FunctionN and answers the first, 1).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T

    /** A Java FunctionN (content of a real composable) whose scope arguments become stub scopes. */
    @JvmStatic
    fun content(block: Any): Any = if (block is Scoped) block else Scoped(block)

    @Suppress("UNCHECKED_CAST")
    class Scoped(@JvmField val block: Any) :
        Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?): Any? = fn<Function1<Any?, Any?>>().invoke(scope(p1))
        override fun invoke(p1: Any?, p2: Any?): Any? = fn<Function2<Any?, Any?, Any?>>().invoke(scope(p1), scope(p2))
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
            fn<Function3<Any?, Any?, Any?, Any?>>().invoke(scope(p1), scope(p2), p3)
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            fn<Function4<Any?, Any?, Any?, Any?, Any?>>().invoke(scope(p1), scope(p2), p3, p4)
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            fn<Function5<Any?, Any?, Any?, Any?, Any?, Any?>>().invoke(scope(p1), scope(p2), p3, p4, p5)

        /**
         * The block as a function of the called arity, by an unchecked cast: Kotlin's checked cast
         * to a function type asks for the arity, which a composable stand-in implementing several
         * FunctionN (i1.d_2) cannot tell.
         */
        private fun <T> fn(): T = block as T
        override fun equals(other: Any?): Boolean = other is Scoped && other.block == block
        override fun hashCode(): Int = block.hashCode()
    }

    private class FlowRow(val real: FlowRowScope) : w.n0_2, FlowRowScope by real {
        override fun equals(other: Any?): Boolean = other is FlowRow && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }

    private class Item(val real: LazyItemScope) : y.d_2, LazyItemScope by real {
        override fun equals(other: Any?): Boolean = other is Item && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    private class Intervals(val real: LazyListScope) : lazy.LazyListIntervals, LazyListScope by real {
        override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) =
            real.item(key, contentType, unchecked(content(content)))

        override fun items(
            count: Int,
            key: ((index: Int) -> Any)?,
            contentType: (index: Int) -> Any?,
            itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
        ) = real.items(count, key, contentType, unchecked(content(itemContent)))

        override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.(Int) -> Unit) =
            real.stickyHeader(key, contentType, unchecked(content(content)))

        override fun equals(other: Any?): Boolean = other is Intervals && other.real == real
        override fun hashCode(): Int = real.hashCode()
    }
}
