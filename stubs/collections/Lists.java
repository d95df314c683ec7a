// Stands for kotlin.collections.CollectionsKt (made-up package): listOf(vararg).
package collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
