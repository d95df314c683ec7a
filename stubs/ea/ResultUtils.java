// Stands for kotlin.ResultKt (readable name in a made-up package): createFailure.
package ea;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
