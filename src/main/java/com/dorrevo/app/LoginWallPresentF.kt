/*
 * Adapts a TuLoginWallState into a reason callback that calls present and drops its Boolean
 * result.
 */
package com.dorrevo.app

import com.dorrevo.app.feature.guest.TuLoginWallReason
import com.dorrevo.app.feature.guest.TuLoginWallState

internal class LoginWallPresentF(private val s: TuLoginWallState) : (TuLoginWallReason) -> Unit {
    override fun invoke(p1: TuLoginWallReason) { s.present(p1) }
}
