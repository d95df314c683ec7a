// Stands for kotlin.enums.EnumEntriesKt (R8 moved it to android.support.v4.media.session.b_2): w = enumEntries, as a u9.a_2; also androidx.compose.ui.draw.AlphaKt merged in: j(modifier, alpha) = alpha; M = androidx.compose.ui.unit.IntOffsetKt.round (packed Offset to packed IntOffset). Also b(flag, content, composer, changed) = the restart step of a library composable taking (Boolean, @Composable () -> Unit) (not identified): R8 merged that restart lambda into the app's ComposeLambdaBool (default kind); the app never constructs that kind, so b is shape-only and never runs. h(listener, change, offset) is shape-only.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static <E extends Enum<E>> u9.a_2<E> w(E[] entries) {
        return new u9.a_2<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }

    public static long M(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static kotlin.Unit b(boolean flag, kotlin.jvm.functions.Function2 content, a1.o_2 composer, int changed) {
        throw new UnsupportedOperationException("library composable restart stand-in");
    }

    // Shape only: a foundation drag helper R8 merged in here; its lambda sits in the app's app.compose.adapters.ScreenContentLambda, a kind the app never constructs.
    public static void h(g2.e_2 listener, f2.v_2 change, long offset) {
        throw new UnsupportedOperationException("b_2.h stand-in");
    }
}
