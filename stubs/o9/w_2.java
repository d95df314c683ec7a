// Stands for kotlin.collections.IndexedValue (minified as o9.w_2): a = index, b = value. Made by the Java (an IndexingIterator stand-in), never by the real library.
package o9;

public final class w_2<T> {
    public final int a;
    public final T b;

    public w_2(int index, T value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2<?>) other).a == a && java.util.Objects.equals(((w_2<?>) other).b, b);
    }

    @Override
    public int hashCode() {
        return a * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
