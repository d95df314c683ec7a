// Stands for androidx.compose.foundation.gestures.TapGestureDetectorKt (minified as app.gesture noPressGesture and launchAfter): NoPressGesture, and launching a block once a job is done. R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

import app.geometry.PackedOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

val noPressGesture: suspend PressScope.(PackedOffset) -> Unit
    get() = throw UnsupportedOperationException("NoPressGesture stand-in")

fun CoroutineScope.launchAfter(job: Job, block: suspend CoroutineScope.() -> Unit): Job =
    throw UnsupportedOperationException("TapGestureDetector stand-in")
