// Stands for androidx.compose.foundation.gestures.Orientation (minified as app.gesture.r1_2): the real enum itself for Kotlin callers (a typealias).
package app.gesture

typealias r1_2 = androidx.compose.foundation.gestures.Orientation
