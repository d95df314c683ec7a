// Stands for androidx.media3.common.Timeline.Window (minified as m4.e2_2); used only by Kotlin, so the name is the real type
package m4

typealias e2_2 = androidx.media3.common.Timeline.Window
