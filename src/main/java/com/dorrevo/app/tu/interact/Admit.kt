package com.dorrevo.app.tu.interact

/**
 * Lets [day] past the paywall gate: stamps it in [admittedDays] with the current paywall epoch, so
 * the admission lapses once the epoch changes.
 */
fun admit(admittedDays: MutableMap<Int, Long>, paywallEpoch: () -> Int, day: Int) {
    admittedDays[day] = paywallEpoch().toLong()
}
