// Stands for androidx.compose.ui.text.SpanStyle (minified as w2.g0_2): the real type itself for Kotlin callers (a typealias).
package w2

typealias g0_2 = androidx.compose.ui.text.SpanStyle
