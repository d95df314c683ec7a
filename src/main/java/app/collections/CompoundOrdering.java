/*
 * Chains comparators so that later ones only break ties left by earlier ones. Equality, hashing
 * and the string form all follow the same ordered comparator array.
 */
package app.collections;

import app.dispatch.StringBuilders;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering<T> extends Ordering<T> implements Serializable {
  public final Comparator<? super T>[] comparators;

  public CompoundOrdering(ComparatorPart primary,
      ComparatorPart secondary) {
    super(0);
    this.comparators = new Comparator[] {primary, secondary};
  }

  @Override
  public final int compare(T left, T right) {
    int i = 0;
    // Returns the first non-zero result: if primary gives 0 and secondary gives -1 for a pair, the
    // result is -1. It returns 0 only when every comparator ties.
    while (i < comparators.length) {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
      i++;
    }
    return 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CompoundOrdering) {
      CompoundOrdering<?> that = (CompoundOrdering<?>) object;
      // Comparison is element-wise and order-sensitive, so a compound of (a, b) does not equal one
      // of (b, a). hashCode uses the same array so it stays consistent with equals.
      return Arrays.equals(this.comparators, that.comparators);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.comparators);
  }

  @Override
  public final String toString() {
    return StringBuilders.concatParts(new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
  }
}
