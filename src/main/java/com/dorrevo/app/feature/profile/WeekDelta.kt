package com.dorrevo.app.feature.profile

/**
 * This week's study minutes against last week's (see ProfileStats.delta): [New] when last week had
 * none and this week has some, [None] when both have none, otherwise the rounded [Percent] change.
 */
sealed interface WeekDelta {
    data object New : WeekDelta

    data object None : WeekDelta

    data class Percent(val percent: Int) : WeekDelta
}
