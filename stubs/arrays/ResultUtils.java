// Stands for kotlin.collections.CollectionsKt (readable name in a made-up package): listOf(vararg).
package arrays;

import java.util.List;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
