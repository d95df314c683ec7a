package com.dorrevo.app

// Replay a pending guest lesson once the user is logged in.
internal fun replayPendingGuestLesson(activity: MainActivity, loggedIn: Boolean) {
    // Logged-out calls do nothing, so replay waits for a logged-in call.
    if (loggedIn) activity.guestLessonReplay.replayIfPending()
}
