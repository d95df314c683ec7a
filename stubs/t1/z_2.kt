// Stands for androidx.compose.ui.graphics.ImageBitmap (minified as t1.z_2): for Kotlin callers the real type itself (a typealias); Java lines naming t1.z_2 take the real type (see EDITS.md).
package t1

typealias z_2 = androidx.compose.ui.graphics.ImageBitmap
