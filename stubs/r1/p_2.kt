// Stands for androidx.compose.ui.focus.FocusRequester (minified as r1.p_2): the real class itself for Kotlin callers (a typealias).
package r1

typealias p_2 = androidx.compose.ui.focus.FocusRequester
