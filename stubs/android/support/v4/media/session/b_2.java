// Stands for kotlin.enums.EnumEntriesKt (R8 moved it to android.support.v4.media.session.b_2): w = enumEntries, as a u9.a_2; with R8 merged in: j(modifier, alpha) = androidx.compose.ui.draw.AlphaKt.alpha.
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
}
