// Stands for a foundation gestures lambda taking a Density (minified as com.dorrevo.app.feature.progress.measureRow): measureRow(node, density). R8 merged it into the app's app.callbacks.ActionDispatcher (kind 5); the app never constructs that kind, so this is a shape-only stand-in that never runs (no app code has this body).
package com.dorrevo.app.feature.progress

fun measureRow(node: s.q_2, density: i3.c_2): Any? = throw UnsupportedOperationException("measureRow stand-in")
