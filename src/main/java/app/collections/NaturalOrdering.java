/*
 * Compares Comparable values with compareTo in forward or reverse direction, using one shared
 * instance for each direction.
 */
package app.collections;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering(0);
  public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
  // 0 compares in natural order, any other value in reverse natural order.
  public final int direction;

  public NaturalOrdering(int direction) {
    super(0);
    this.direction = direction;
  }

  @Override
  public final Ordering reverse() {
    // Swaps between the two shared instances instead of allocating a ReverseOrdering wrapper.
    switch (direction) {
      case 0:
        return REVERSE;
      default:
        return INSTANCE;
    }
  }

  @Override
  public final int compare(Comparable left, Comparable right) {
    switch (direction) {
      case 0:
        // The getClass calls throw NullPointerException for null arguments before compareTo runs.
        left.getClass();
        right.getClass();
        return left.compareTo(right);
      default:
        left.getClass();
        // Reverse order calls compareTo on the right argument. Identical references return 0
        // without calling it.
        return left == right ? 0 : right.compareTo(left);
    }
  }

  @Override
  public final String toString() {
    switch (direction) {
      case 0:
        return "Ordering.natural()";
      default:
        return "Ordering.natural().reverse()";
    }
  }
}
