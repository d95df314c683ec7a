// Stands for androidx.compose.ui.text.input.DeleteSurroundingTextCommand (minified as b3.e_2): the real type itself for Kotlin callers (a typealias); new e_2(lengthBeforeCursor, lengthAfterCursor).
package b3

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
