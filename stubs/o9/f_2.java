// Stands for kotlin.collections.AbstractMap (minified as o9.f_2): named only in a cast.
package o9;

public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected f_2() {
    }
}
