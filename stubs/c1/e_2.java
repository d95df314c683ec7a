// Stands for androidx.compose.runtime.collection.MutableVector (minified as c1.e_2; not on any helper's list, needed to type o.g0_2): shape only, as the Java reads it: a = the backing array, c = size, j(item) = remove. No real vector reaches this Java.
package c1;

public final class e_2 {
    public Object[] a = new Object[16];
    public int c;

    public boolean j(Object item) {
        for (int i = 0; i < c; i++) {
            if (a[i] == item || (a[i] != null && a[i].equals(item))) {
                System.arraycopy(a, i + 1, a, i, c - i - 1);
                a[--c] = null;
                return true;
            }
        }
        return false;
    }
}
