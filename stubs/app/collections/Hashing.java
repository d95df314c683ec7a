// Stands for com.google.common.collect.ImmutableSet's table sizing (renamed app.collections.Hashing): tableSize(expectedSize) = chooseTableSize. R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public final class Hashing {
  private Hashing() {}

  public static int tableSize(int expectedSize) {
    throw new UnsupportedOperationException("ImmutableSet.chooseTableSize stand-in");
  }
}
