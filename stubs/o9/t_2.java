// Stands for kotlin.collections.EmptyList (minified as o9.t_2): a = INSTANCE. The real EmptyList is a final internal object and the Java types a value as t_2, so this is an immutable empty list of its own (equal to every empty list, as the real one is).
package o9;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class t_2<E> extends AbstractList<E> implements RandomAccess, java.io.Serializable {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
