// Adapter, no minified name: the body of androidx.room.util.DBUtil.performSuspending on Room 2.6.1 (called by app.coroutines.CoroutineContextUtilsKt)
@file:JvmName("RoomSuspend")

package app.coroutines

import app.room.DatabaseHandle
import app.room.SupportConnection
import app.sqlite.SqlStatement
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [block] with a connection to [db] off the caller's thread: reads on the query executor,
 * transactions on Room's serial transaction executor, inside one committed-on-success
 * transaction.
 */
suspend fun <R> performOnConnection(
    db: DatabaseHandle,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SqlStatement) -> R,
): R {
    val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
    return withContext(executor.asCoroutineDispatcher()) {
        val database = if (isReadOnly) db.openHelper.readableDatabase else db.openHelper.writableDatabase
        val connection = SupportConnection(database)
        if (!inTransaction) return@withContext block(connection)
        database.beginTransaction()
        try {
            block(connection).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }
}
