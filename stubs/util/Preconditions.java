// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt under a readable name (util.Preconditions): throwIllegalArgumentException = the real one (as x.a_2.a).
package util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgumentException(String message) {
        x.a_2.a(message);
    }
}
