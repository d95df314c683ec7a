// Stands for kotlin.collections.MapsKt (made-up package): mapOf(vararg Pair).
package maps;

import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {
    }

    /**
     * Unlike Kotlin's mapOf, takes n9.j_2 pairs and copies each into kotlin.Pair.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(n9.j_2<? extends K, ? extends V>... pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].a, pairs[i].b);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
