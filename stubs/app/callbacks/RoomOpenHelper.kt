// Stands for androidx.room.RoomDatabase.createOpenHelper as ActionDispatcher kind 20 calls it from outside (protected in the real class, so not callable here): shape only, a Room lambda R8 merged into the app's ActionDispatcher; the app never constructs that kind.
package app.callbacks

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

fun RoomDatabase.createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
    throw UnsupportedOperationException("RoomDatabase.createOpenHelper stand-in")
