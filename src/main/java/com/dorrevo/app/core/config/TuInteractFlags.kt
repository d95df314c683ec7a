/*
 * Exposes the interaction entry flags as computed getters, so each one is re-evaluated through
 * effective on every read rather than stored.
 */
package com.dorrevo.app.core.config

/**
 * 互动相关入口的开关 flag，当前全部开启。
 */
object TuInteractFlags {

    /**
     * 求值辅助：`[cutByLevel] || ([default] && [forceOn])`。
     */
    internal fun effective(
        cutByLevel: Boolean,
        default: Boolean = false,
        forceOn: Boolean = false,
    ): Boolean = cutByLevel || (default && forceOn)

    /**
     * Passing cutByLevel = true makes the OR short-circuit, since true || (false && false) is
     * true, so default and forceOn never affect these flags.
     */
    val DICTATION get() = effective(cutByLevel = true)
    val EGGY get() = effective(cutByLevel = true)

    val INTERACT_TAB get() = effective(cutByLevel = true)

    val GAMES get() = effective(cutByLevel = true)

    val LEADERBOARD get() = effective(cutByLevel = true)

    val PARENT_PRACTICE get() = effective(cutByLevel = true)
}
