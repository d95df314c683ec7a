// Stands for androidx.media3.common.Timeline.Period (minified as m4.c2_2); used only by Kotlin, so the name is the real type
package m4

typealias c2_2 = androidx.media3.common.Timeline.Period
