// Stands for androidx.media3.common.util.LongArray (readable alias collections.LongArray): a wrapper over the real one whose field size is kept current.
package collections;

public final class LongArray {
    public final androidx.media3.common.util.LongArray real;
    public int size;

    public LongArray(int capacity) {
        real = new androidx.media3.common.util.LongArray(capacity);
    }

    public void add(long value) {
        real.add(value);
        size = real.size();
    }

    public void addAll(long[] values) {
        real.addAll(values);
        size = real.size();
    }

    public long get(int index) {
        return real.get(index);
    }
}
