// Stands for androidx.compose.runtime.snapshots.SnapshotStateList (minified as k1.x_2): the real class is final, so this holds one (field real); new x_2() = SnapshotStateList(), add, remove, contains, clear forward to it (reads and writes stay snapshot-observed).
package k1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 {
    public final SnapshotStateList real = new SnapshotStateList();

    public boolean add(Object element) {
        return real.add(element);
    }

    public boolean remove(Object element) {
        return real.remove(element);
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }

    public void clear() {
        real.clear();
    }
}
