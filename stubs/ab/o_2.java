// Stands for kotlinx.serialization.json.internal.JsonNamesMapKt (minified as ab.o_2): n = the check run before the alternative-names map is built. R8 merged one of its lambdas into the app's app.dispatch.ThunkDispatch; the app never constructs that kind, so this is a shape-only stand-in that never runs (real Compose keeps its own class).
package ab;

public final class o_2 {
    public static void n(wa.g_2 descriptor, za.c_2 json) {
        throw new UnsupportedOperationException("JsonNamesMap stand-in");
    }
}
