// Stands for androidx.compose.ui.input.pointer.PointerEventPass (minified as app.pointer.PointerPass): Main. R8 merged one of its lambdas into the app's app.gesture.SettleCoroutine; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.pointer

enum class PointerPass { Initial, Main, Final }
