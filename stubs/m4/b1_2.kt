// Stands for androidx.media3.common.Player (minified as m4.b1_2); used only by Kotlin, so the name is the real type
package m4

typealias b1_2 = androidx.media3.common.Player
