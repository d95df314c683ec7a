// Stands for kotlin.collections.ArraysKt (minified as o9.l_2): l0 = toList(Array).
package o9;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> l0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
