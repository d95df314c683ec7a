// Stands for androidx.media3.exoplayer.ExoPlayer (minified as v4.p_2); used only by Kotlin, so the name is the real type
package v4

typealias p_2 = androidx.media3.exoplayer.ExoPlayer
