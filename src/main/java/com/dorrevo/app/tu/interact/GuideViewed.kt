/*
 * Admits a day and records guide k{day} as viewed for the owner, bumping the version counter last.
 */
package com.dorrevo.app.tu.interact

import androidx.compose.runtime.MutableState
import com.dorrevo.app.tu.parent.ParentViewed

/** 放行当天，标记 k{day} 已看，并递增版本号。 */
fun markGuideViewed(
    day: Int,
    viewedOwner: String,
    admittedDays: MutableMap<Int, Long>,
    paywallEpoch: () -> Int,
    viewedVersion: MutableState<Int>,
) {
    admit(admittedDays, paywallEpoch, day)
    ParentViewed.INSTANCE.mark(viewedOwner, "k" + day)
    // The counter is the Compose-observed signal, so it changes only after the viewed mark is
    // stored.
    viewedVersion.value++
}
