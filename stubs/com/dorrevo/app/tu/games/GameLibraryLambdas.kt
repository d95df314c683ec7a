// Stands for two lambdas (minified as com.dorrevo.app.tu.games.invokeEach and speakWord): a callback fan-out over Boolean listeners and a semantics block over a PhonicsWord. R8 merged them into the app's app.callbacks.ActionDispatcher (kinds 23, 24); the app never constructs that kind, so this is a shape-only stand-in that never runs (no app code has this body).
package com.dorrevo.app.tu.games

fun invokeEach(callbacks: Array<(Boolean) -> Unit>, value: Boolean): Any? = throw UnsupportedOperationException("invokeEach stand-in")

fun speakWord(word: PhonicsWord, receiver: t2.z_2): Any? = throw UnsupportedOperationException("speakWord stand-in")
