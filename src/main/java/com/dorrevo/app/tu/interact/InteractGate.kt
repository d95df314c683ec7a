package com.dorrevo.app.tu.interact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import java.lang.reflect.InvocationTargetException

/**
 * 互动页各入口（游戏、亲子练习）前的付费闸。
 *
 * [EntitlementInteractGate] 按会员权益放行；[Open] 不设闸。
 */
interface InteractGate {
    /**
     * 第 [id] 课的闸：[enabled] 为真（已放行）时直接显示 [content]，否则按实现决定显示等待页或付费墙；
     * 付费墙上的关闭调 [onClose]。
     */
    @Composable
    fun Guard(id: Int, enabled: Boolean, onClose: () -> Unit, content: @Composable () -> Unit)

    /** 单独弹出的付费墙（付费提示条点开），关闭时调 [onClose]。 */
    @Composable
    fun Paywall(onClose: () -> Unit)

    /** 不设闸：内容一律直接显示，没有付费墙可弹。 */
    data object Open : InteractGate {
        @Composable
        override fun Guard(id: Int, enabled: Boolean, onClose: () -> Unit, content: @Composable () -> Unit) {
            content()
        }

        /** 没有付费墙：一进来就当作已关闭，调用方随之收起这一层。 */
        @Composable
        override fun Paywall(onClose: () -> Unit) {
            val close by rememberUpdatedState(onClose)
            LaunchedEffect(Unit) { close() }
        }

        /**
         * Restart entry for [Guard] kept for the Java lambda glue (ComposeLambdaTriple kind 5):
         * re-runs Guard with the captured arguments on [composer]. [changed] (the captured flag
         * word) and [force] are not passed on: the restart sends only the force bit, so every
         * argument is compared afresh. Guard is reached through its compiled form because a
         * composable cannot be called from here directly.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun invokeGuard(
            gate: Open,
            id: Int,
            enabled: Boolean,
            onClose: () -> Unit,
            content: Function2<Composer, Int, Unit>,
            changed: Int,
            composer: Composer,
            force: Int,
        ): Any {
            try {
                guardMethod.invoke(gate, id, enabled, onClose, content, composer, 1)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            return Unit
        }

        private val guardMethod by lazy {
            Open::class.java.getMethod(
                "Guard",
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Function0::class.java,
                Function2::class.java,
                Composer::class.java,
                Int::class.javaPrimitiveType,
            )
        }
    }
}
