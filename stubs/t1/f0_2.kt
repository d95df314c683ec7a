// Stands for androidx.compose.ui.graphics.Outline.Generic (minified as t1.f0_2): the real type itself for Kotlin callers (a typealias).
package t1

typealias f0_2 = androidx.compose.ui.graphics.Outline.Generic
