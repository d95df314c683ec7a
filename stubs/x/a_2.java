// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt (minified as x.a_2): a = throwIllegalArgumentException.
package x;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
