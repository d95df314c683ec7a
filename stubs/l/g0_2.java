// Stands for androidx.collection.MutableScatterSet (minified as l.g0_2): <init>(), a = metadata, b = elements, j(element) = remove b() = clear.
package l;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;

/**
 * Wraps a real (final) set. Its two arrays are copied by reference when it is made; no member that
 * changes the set is called through this name, so they stay current.
 */
public final class g0_2 {
    public final MutableScatterSet<Object> real;
    public final long[] a;
    public final Object[] b;

    public g0_2() {
        this.real = ScatterSetKt.mutableScatterSetOf();
        this.a = real.metadata;
        this.b = real.elements;
    }

    public boolean j(Object element) {
        return real.remove(element);
    }

    // b() = clear.
    public void b() {
        real.clear();
    }
}
