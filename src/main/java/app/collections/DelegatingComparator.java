/*
 * Wraps a SortComparator as an Ordering and forwards comparison, equality, hashing and text to it.
 */
package app.collections;

import app.dispatch.SortComparator;

import java.io.Serializable;

public final class DelegatingComparator<T> extends Ordering<T> implements Serializable {
  public final SortComparator delegate;

  public DelegatingComparator(SortComparator delegate) {
    super(0);
    this.delegate = delegate;
  }

  @Override
  public final int compare(T left, T right) {
    return delegate.compare(left, right);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Two wrappers are equal exactly when their delegates are equal. This matches hashCode, which
    // returns the delegate's hash.
    if (object instanceof DelegatingComparator) {
      DelegatingComparator<?> other = (DelegatingComparator<?>) object;
      return delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }
}
