package com.dorrevo.app.tu.interact

/**
 * 互动页（游戏与亲子练习）的付费规则：第 1 课对所有人开放，其余课要有会员权益。
 *
 * 与课程页的付费墙一致（有付费墙时只开第 1 课）。
 */
object InteractAccess {
    /** 免费开放的课号。 */
    const val FREE_DAY = 1

    /** 该课不受付费墙限制。 */
    fun exempt(day: Int): Boolean = day == FREE_DAY

    /** 有权益或该课免费时可用。 */
    fun canUse(day: Int, entitled: Boolean): Boolean = entitled || exempt(day)
}
