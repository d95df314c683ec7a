// Stands for kotlin.collections.AbstractCollection (minified as o9.a_2): named only in a cast.
package o9;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
    protected a_2() {
    }
}
