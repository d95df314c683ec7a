// Stands for androidx.compose.ui.geometry.Rect under a readable name (geometry.Bounds): for Kotlin callers the real type itself (a typealias); Java lines naming it take the real type (see EDITS.md).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
