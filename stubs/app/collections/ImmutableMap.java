// Stands for com.google.common.collect.ImmutableMap (renamed app.collections.ImmutableMap; ImmutableRegularMap is its RegularImmutableBiMap): get, size, createEntrySet, createAsList. R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public abstract class ImmutableMap {
  public abstract Object get(Object key);

  public abstract int size();

  public abstract EntrySet createEntrySet();

  public abstract AsList createAsList();
}
