package com.dorrevo.app

import com.dorrevo.app.feature.guest.GuestFunnel

// Track the guest funnel event ("boot") on app launch while logged out.
internal fun trackBootIfGuest(activity: MainActivity, loggedIn: Boolean, decision: DecisionState) {
    // Logged-in launches and ungranted decisions send no event.
    if (!loggedIn && decision.isGranted) GuestFunnel.track(activity, "boot")
}
