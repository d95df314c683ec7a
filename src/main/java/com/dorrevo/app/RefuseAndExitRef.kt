/*
 * Wraps a MainActivity as a no-argument callback that calls refuseAndExit.
 */
package com.dorrevo.app

internal class RefuseAndExitRef(private val activity: MainActivity) : () -> Unit {
    override fun invoke() { activity.refuseAndExit() }
}
