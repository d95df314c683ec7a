// Stands for androidx.sqlite.db.framework.FrameworkSQLiteDatabase's companion (minified as i7.b_2; best guess): c = the lazy getThreadSession method. R8 merged one of its lambdas into the app's app.ui.bridge.LazyValueProvider; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package i7;

public final class b_2 {
    public static Object c;
}
