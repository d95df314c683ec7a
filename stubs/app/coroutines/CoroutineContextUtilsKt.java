// Stands for androidx.room.util.DBUtil (readable alias app.coroutines.CoroutineContextUtilsKt): performSuspending(block, continuation, db, isReadOnly, inTransaction), run by app.coroutines.RoomSuspend
package app.coroutines;

import app.room.DatabaseHandle;
import app.sqlite.SqlStatement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Forwards its arguments, reordered, to RoomSuspend.performOnConnection and returns whatever that
 * returns.
 */
public final class CoroutineContextUtilsKt {
    private CoroutineContextUtilsKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object performSuspending(Function1<? super SqlStatement, ?> block, Continuation continuation,
            DatabaseHandle db, boolean isReadOnly, boolean inTransaction) {
        return RoomSuspend.performOnConnection(db, isReadOnly, inTransaction, (Function1) block, continuation);
    }
}
