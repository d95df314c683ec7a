package com.dorrevo.app

import com.dorrevo.app.core.consent.ConsentStore
import com.dorrevo.app.core.store.SessionSignals
import com.dorrevo.app.ui.theme.TmThemeId

// Names the root-package helpers use for the activity's state values.

/** The privacy decision of this launch ([ConsentStore.evaluate], then Granted once agreed). */
typealias DecisionState = ConsentStore.Decision

/** The current session signal; a signal other than None asks for the login screen. */
typealias AuthState = SessionSignals.Signal

/** The theme the system bars follow. */
typealias ThemeId = TmThemeId

/** The lesson whose detail screen is open. */
data class Lesson(val id: String)
