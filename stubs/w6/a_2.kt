// Stands for androidx.room.DatabaseConfiguration (minified as w6.a_2); used only by Kotlin, so the name is the real type
package w6

typealias a_2 = androidx.room.DatabaseConfiguration
