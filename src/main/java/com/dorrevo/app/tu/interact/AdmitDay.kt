/*
 * Hands the day to admit, placing it after the map and epoch supplier.
 */
package com.dorrevo.app.tu.interact

fun admitDay(day: Int, admittedDays: MutableMap<Int, Long>, paywallEpoch: () -> Int) =
    admit(admittedDays, paywallEpoch, day)
