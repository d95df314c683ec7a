// Stands for com.google.common.collect.RegularImmutableMap.KeysOrValuesAsList (renamed app.collections.AsList): <init>(map, elements, offset, size). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public class AsList {
  public AsList(Object map, Object[] elements, int offset, int size) {
    throw new UnsupportedOperationException("RegularImmutableMap.KeysOrValuesAsList stand-in");
  }
}
