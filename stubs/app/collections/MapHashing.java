// Stands for com.google.common.collect.RegularImmutableMap's hash table helpers (renamed app.collections.MapHashing): build = createHashTableOrThrow, lookup = get(hashTable, alternatingKeysAndValues, size, keyOffset, key). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public final class MapHashing {
  private MapHashing() {}

  public static Object build(Object[] elements, int size, int tableSize, int keyOffset) {
    throw new UnsupportedOperationException("RegularImmutableMap.createHashTable stand-in");
  }

  public static Object lookup(Object hashTable, Object[] elements, int size, int keyOffset, Object key) {
    throw new UnsupportedOperationException("RegularImmutableMap.get stand-in");
  }
}
