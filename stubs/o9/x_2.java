// Stands for kotlin.collections.MapsKt (minified as o9.x_2): J = getValue (key first), K = mapCapacity, L = mapOf(Pair), M = mapOf(vararg Pair); pairs are n9.j_2.
package o9;

import java.util.Map;

public final class x_2 {
    private x_2() {
    }

    public static <K, V> V J(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int K(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> L(n9.j_2<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<K, V>(pair.a, pair.b));
    }

    public static <K, V> Map<K, V> M(n9.j_2<? extends K, ? extends V>[] pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].a, pairs[i].b);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
