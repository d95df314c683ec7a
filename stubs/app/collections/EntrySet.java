// Stands for com.google.common.collect.ImmutableMapEntrySet.RegularEntrySet (renamed app.collections.EntrySet): <init>(map, entries). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public class EntrySet {
  public EntrySet(Object map, ElementArray entries) {
    throw new UnsupportedOperationException("ImmutableMapEntrySet.RegularEntrySet stand-in");
  }
}
