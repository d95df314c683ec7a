/*
 * Declares a collection that also exposes the set of its distinct elements.
 */
package app.collections;

import java.util.Collection;
import java.util.Set;

public interface CountedCollection<E> extends Collection<E> {
  Set<E> elementSet();
}
