// Stands for androidx.room.RoomDatabase (minified as w6.w_2); used only by Kotlin, so the name is the real type
package w6

typealias w_2 = androidx.room.RoomDatabase
