// Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (minified as i7.g_2): a = context, b = name, c = callback, e = writeAheadLoggingEnabled. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package i7

class g_2 {
    val a: Any? get() = throw UnsupportedOperationException("FrameworkSQLiteOpenHelper stand-in")
    val b: Any? get() = throw UnsupportedOperationException("FrameworkSQLiteOpenHelper stand-in")
    val c: Any? get() = throw UnsupportedOperationException("FrameworkSQLiteOpenHelper stand-in")
    val e: Boolean get() = throw UnsupportedOperationException("FrameworkSQLiteOpenHelper stand-in")
}
