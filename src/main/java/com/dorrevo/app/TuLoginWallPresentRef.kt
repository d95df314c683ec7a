/*
 * Adapts a TuLoginWallState into a reason callback that passes the reason to present and returns
 * its Boolean result.
 */
package com.dorrevo.app

import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.guest.TuLoginWallState

internal class TuLoginWallPresentRef(private val state: TuLoginWallState) : (TuLoginWallReason) -> Boolean {
    override fun invoke(p1: TuLoginWallReason): Boolean = state.present(p1)
}
