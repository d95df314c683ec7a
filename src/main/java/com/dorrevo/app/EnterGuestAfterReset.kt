package com.dorrevo.app

import com.dorrevo.app.feature.auth.TuAccountReset

// Enter guest mode after an account reset.
internal fun enterGuestAfterReset(activity: MainActivity) {
    // All guest-entry work is delegated, with no checks added here.
    TuAccountReset.onEnterGuest(activity)
}
