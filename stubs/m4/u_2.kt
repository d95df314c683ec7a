// Stands for androidx.media3.common.ForwardingSimpleBasePlayer (minified as m4.u_2); used only by Kotlin, so the name is the real type
package m4

typealias u_2 = androidx.media3.common.ForwardingSimpleBasePlayer
