/*
 * Holds an immutable map whose entries live in one flat array that it shares with its inverse. The
 * main constructor hashes that array twice, once for each direction. It then creates the inverse
 * sibling with the reverse table and offset 1. Lookups, the entry set and the list view of both
 * maps read the same array and differ only in table and offset.
 */
package app.collections;

public final class ImmutableRegularMap<K, V> extends ImmutableMap {
  /**
   * The empty instance is its own sibling, so inverting it yields the same object.
   */
  public static final ImmutableRegularMap<Object, Object> EMPTY =
      new ImmutableRegularMap<Object, Object>();
  public final transient Object rootTable;
  public final transient Object[] elements;
  public final transient int count;
  public final transient int offset;
  public final transient ImmutableRegularMap<V, K> sibling;

  public ImmutableRegularMap() {
    this.rootTable = null;
    this.elements = new Object[0];
    this.offset = 0;
    this.count = 0;
    this.sibling = (ImmutableRegularMap) this;
  }

  public ImmutableRegularMap(int size, Object[] elements) {
    this.elements = elements;
    this.count = size;
    this.offset = 0;
    // A map with fewer than two entries skips table sizing and passes 0 as the slot bound.
    int maxSlot = (size >= 2) ? Hashing.tableSize(size) : 0;
    Object fwd = MapHashing.build(elements, size, maxSlot, 0);
    // An Object[] result means the build failed; its third element holds the error, which is
    // thrown before any field that depends on the table is set.
    if (fwd instanceof Object[]) {
      throw ((ErrorHolder) ((Object[]) fwd)[2]).toException();
    }
    this.rootTable = fwd;
    Object rev = MapHashing.build(elements, size, maxSlot, 1);
    if (rev instanceof Object[]) {
      throw ((ErrorHolder) ((Object[]) rev)[2]).toException();
    }
    // The sibling's constructor takes this map as its own sibling, so the two maps point at each
    // other without a further hashing pass.
    this.sibling = new ImmutableRegularMap<V, K>(rev, elements, size, this);
  }

  public ImmutableRegularMap(Object rootTable, Object[] elements, int size,
      ImmutableRegularMap<V, K> sibling) {
    this.rootTable = rootTable;
    this.elements = elements;
    this.offset = 1;
    this.count = size;
    this.sibling = sibling;
  }

  @Override
  public final V get(Object key) {
    Object found = MapHashing.lookup(rootTable, elements, count, offset, key);
    return (V) ((found == null) ? null : found);
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final EntrySet createEntrySet() {
    return new EntrySet(this, new ElementArray(elements, offset, count));
  }

  @Override
  public final AsList createAsList() {
    return new AsList(this, elements, offset, count);
  }

}
