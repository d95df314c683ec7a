// Stands for kotlin.ResultKt merged with kotlin.collections.ArraysKt: createFailure, asList.
package stdlib;

import java.util.List;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
