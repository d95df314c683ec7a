// Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper (minified as i7.f_2): <init>(context, name, dbRef, callback), setWriteAheadLoggingEnabled. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package i7

class f_2(val context: Any?, val name: Any?, val dbRef: Any?, val callback: Any?) {
    fun setWriteAheadLoggingEnabled(enabled: Boolean): Unit = throw UnsupportedOperationException("OpenHelper stand-in")
}
