// Stands for androidx.media3.common.MediaItem (minified as m4.k0_2); used only by Kotlin, so the name is the real type
package m4

typealias k0_2 = androidx.media3.common.MediaItem
