// Stands for com.google.common.collect.ReverseOrdering (renamed app.collections.ReverseOrdering): <init>(forward), compare(a, b) = forward.compare(b, a), reverse() = forward. Ordering.reverse() (R8 moved Guava's copy into app.collections) makes it; the app never constructs an Ordering.
package app.collections;

import java.io.Serializable;

public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
  public final Ordering<? super T> forward;

  public ReverseOrdering(Ordering<? super T> forward) {
    this.forward = forward;
  }

  @Override
  public int compare(T left, T right) {
    return forward.compare(right, left);
  }

  @Override
  public Ordering reverse() {
    return forward;
  }
}
