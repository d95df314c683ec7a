// Stands for the foundation text context-menu builder scope, best guess (minified as g0.a_2): a = the item list (a(item) = add). R8 merged one of its lambdas into the app's app.dispatch.DispatchLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package g0;

public final class a_2 {
    public Items a;

    /** The list the menu items go into. */
    public static final class Items {
        public void a(Object item) {
            throw new UnsupportedOperationException("TextContextMenuBuilderScope stand-in");
        }
    }
}
