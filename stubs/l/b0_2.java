// Stands for androidx.collection.MutableScatterMap (minified as l.b0_2): <init>() = MutableScatterMap(), k = remove (the real map in field real).
package l;

import androidx.collection.MutableScatterMap;

public final class b0_2 {
    public final MutableScatterMap<Object, Object> real;

    public b0_2() {
        this.real = new MutableScatterMap<>();
    }

    public Object k(Object key) {
        return real.remove(key);
    }
}
