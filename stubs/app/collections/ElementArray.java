// Stands for the list view over the alternating key/value array of Guava's RegularImmutableMap (renamed app.collections.ElementArray): <init>(elements, offset, size). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public class ElementArray {
  public ElementArray(Object[] elements, int offset, int size) {
    throw new UnsupportedOperationException("RegularImmutableMap key/value list stand-in");
  }
}
