// Stands for androidx.compose.runtime.Recomposer.State (minified as app.runtime.internal.j2_2): its constants in the real order. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal

enum class j2_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
