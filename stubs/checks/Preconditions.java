// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt under a readable name (checks.Preconditions): throwIllegalArgument / throwIllegalArgumentException = throwIllegalArgumentException (as x.a_2.a).
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        x.a_2.a(message);
    }

    public static void throwIllegalArgumentException(String message) {
        x.a_2.a(message);
    }
}
