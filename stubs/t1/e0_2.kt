// Stands for androidx.compose.ui.graphics.Outline.Rectangle (minified as t1.e0_2): the real type itself for Kotlin callers (a typealias).
package t1

typealias e0_2 = androidx.compose.ui.graphics.Outline.Rectangle
