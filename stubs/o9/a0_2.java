// Stands for kotlin.collections.SetsKt (minified as o9.a0_2): a0 = setOf(vararg).
package o9;

import java.util.Set;

public final class a0_2 {
    private a0_2() {
    }

    public static <T> Set<T> a0(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
