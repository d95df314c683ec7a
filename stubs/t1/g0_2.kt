// Stands for androidx.compose.ui.graphics.Outline.Rounded (minified as t1.g0_2): the real type itself for Kotlin callers (a typealias).
package t1

typealias g0_2 = androidx.compose.ui.graphics.Outline.Rounded
