// Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper's database reference lambda, best guess (minified as app.runtime.internal.f0_2): <init>(kind, flag), b = the held database. R8 merged one of its lambdas into the app's app.runtime.internal.SwitchedTask; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.runtime.internal

class f0_2(val kind: Int, val flag: Boolean) {
    var b: Any? = null
}
