/*
 * Holds Compose-observable agreement state that gates an action: require runs the action only once
 * agreed is true, and otherwise raises hint and increments tick. accept and toggle both clear the
 * hint. The Saver stores the three values as a list in constructor order, so restore can rebuild
 * them by index.
 */
package com.dorrevo.app.feature.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * 登录协议「同意 gate」:
 *  - [agreed]：用户是否已同意协议;
 *  - [require]：已同意→收起提示并执行 action；未同意→亮 [hint] 并 [tick]++，不执行 action。
 * 状态可经 [Saver] 保存与恢复。
 */
internal class AgreeGate(
    agreed: Boolean = false,
    hint: Boolean = false,
    tick: Int = 0,
) {
    var agreed by mutableStateOf(agreed)
        private set
    var hint by mutableStateOf(hint)
    /**
     * Grows on every refused require, so repeated refusals still change state even when hint is
     * already true.
     */
    var tick by mutableStateOf(tick)
        private set

    /** 标记为已同意并收起提示。 */
    fun accept() {
        agreed = true
        hint = false
    }

    fun require(action: () -> Unit) {
        if (agreed) {
            hint = false
            action()
        } else {
            hint = true
            tick++
        }
    }

    /** 复选框切换（连带收起提示）。 */
    fun toggle() {
        agreed = !agreed
        hint = false
    }

    companion object {
        /**
         * Restore casts by position, so the save list must keep the order agreed, hint, tick.
         */
        val Saver: Saver<AgreeGate, Any> =
            listSaver(
                save = { g -> listOf(g.agreed, g.hint, g.tick) },
                restore = { l -> AgreeGate(l[0] as Boolean, l[1] as Boolean, l[2] as Int) },
            )
    }
}
