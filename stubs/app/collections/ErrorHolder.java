// Stands for com.google.common.collect.ImmutableMap.Builder.DuplicateKey (renamed app.collections.ErrorHolder): toException() = the IllegalArgumentException for a duplicate key. R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public class ErrorHolder {
  public RuntimeException toException() {
    throw new UnsupportedOperationException("ImmutableMap.Builder.DuplicateKey stand-in");
  }
}
