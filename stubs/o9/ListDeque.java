// Stands for kotlin.collections.ArrayDeque (made-up name; the real class is final): holds a real ArrayDeque; addLast, removeFirst, getSize, isEmpty.
package o9;

public final class ListDeque<E> {
    private final kotlin.collections.ArrayDeque<E> real = new kotlin.collections.ArrayDeque<>();

    public void addLast(E element) {
        real.addLast(element);
    }

    public E removeFirst() {
        return real.removeFirst();
    }

    public int getSize() {
        return real.getSize();
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }
}
