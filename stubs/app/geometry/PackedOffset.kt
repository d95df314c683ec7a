// Stands for androidx.compose.ui.geometry.Offset (minified as app.geometry.PackedOffset): the packed value only. R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.geometry

class PackedOffset(val packed: Long)
