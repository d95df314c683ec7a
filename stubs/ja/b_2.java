// Stands for kotlin.collections.IndexingIterator (minified as ja.b_2): b = the wrapped iterator, next() = the next element as an IndexedValue (o9.w_2) counting from 0.
package ja;

import java.util.Iterator;

public final class b_2<T> implements Iterator<o9.w_2<T>> {
    public final Iterator<? extends T> b;
    private int index;

    public b_2(Iterator<? extends T> iterator) {
        this.b = iterator;
    }

    @Override
    public boolean hasNext() {
        return b.hasNext();
    }

    @Override
    public o9.w_2<T> next() {
        return new o9.w_2<>(index++, b.next());
    }
}
