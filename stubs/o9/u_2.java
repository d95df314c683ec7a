// Stands for kotlin.collections.EmptyMap (minified as o9.u_2): a = INSTANCE. The real EmptyMap is a final internal object and the Java types a value as u_2, so this is an immutable empty map of its own.
package o9;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class u_2<K, V> extends AbstractMap<K, V> {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
