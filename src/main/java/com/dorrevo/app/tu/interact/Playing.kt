package com.dorrevo.app.tu.interact

/** The game open on the interact page: [level] of lesson [lessonId]; [InteractNav.playing] holds it. */
data class Playing(val level: InteractLevel, val lessonId: String)
