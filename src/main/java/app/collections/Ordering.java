/*
 * Base for comparators; its default reverse wraps this ordering in a ReverseOrdering.
 */
package app.collections;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
  public Ordering() {}

  public Ordering reverse() {
    return new ReverseOrdering(this);
  }

  public Ordering(int i) {}
}
