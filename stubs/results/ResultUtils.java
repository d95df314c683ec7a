// Stands for kotlin.ResultKt (readable name in a made-up package): createFailure.
package results;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
