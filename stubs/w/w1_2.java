// Stands for androidx.compose.foundation.layout.WindowInsetsHolder, best guess (minified as w.w1_2): t = access count, u = the insets listener. R8 merged one of its lambdas into the app's app.dispatch.DisposeDispatcher; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package w;

public final class w1_2 {
    public int t;
    public android.view.View.OnAttachStateChangeListener u;
}
