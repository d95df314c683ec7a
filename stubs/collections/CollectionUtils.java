// Stands for kotlin.collections.MapsKt (made-up package): toMap(Array<Pair>), mapCapacity.
package collections;

import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <K, V> Map<K, V> toMap(n9.j_2<? extends K, ? extends V>[] pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].a, pairs[i].b);
        }
        return kotlin.collections.MapsKt.toMap(real);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
