// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt under a readable name (precondition.Preconditions): throwIllegalArgument = throwIllegalArgumentException (as x.a_2.a).
package precondition;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        x.a_2.a(message);
    }
}
