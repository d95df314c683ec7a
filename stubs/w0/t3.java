// Stands for androidx.compose.material3.ScaffoldLayoutContent (minified as w0.t3; package-private in the library): the real constants TopBar, MainContent, Snackbar, Fab, BottomBar (subcompose slot ids), looked up by name.
package w0;

public final class t3 {
    public static final Object TopBar = constant("TopBar");
    public static final Object MainContent = constant("MainContent");
    public static final Object Snackbar = constant("Snackbar");
    public static final Object Fab = constant("Fab");
    public static final Object BottomBar = constant("BottomBar");

    private t3() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object constant(String name) {
        try {
            return Enum.valueOf((Class) Class.forName("androidx.compose.material3.ScaffoldLayoutContent"), name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
