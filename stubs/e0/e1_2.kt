// Stands for androidx.compose.foundation.text.KeyboardActionScope (minified as e0.e1_2): the real interface itself for Kotlin callers (a typealias).
package e0

typealias e1_2 = androidx.compose.foundation.text.KeyboardActionScope
