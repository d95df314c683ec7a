// Stands for androidx.compose.foundation.internal.InlineClassHelperKt (minified as v.a_2): a = throwIllegalStateException, d = throwIllegalArgumentExceptionForNullCheck. c = throwIllegalStateException (second copy).
package v;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static Void d(String message) {
        return InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
