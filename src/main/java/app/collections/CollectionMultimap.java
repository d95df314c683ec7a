/*
 * Stores a multimap as a map from each key to a collection of its values, and keeps a running
 * count of all values beside that map. The map view is built lazily and cached in a field of the
 * superclass. clearAll empties every value collection before it clears the map itself.
 */
package app.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class CollectionMultimap<K, V> extends AbstractMultimap implements Serializable {
  public transient Map<K, Collection<V>> backingMap;
  public transient int totalSize;
  public transient CollectionFactory factory;

  // Builds the map view on first use and caches it.
  @Override
  public final AsMapView createAsMap() {
    AsMapView cached = this.asMapView;
    if (cached == null) {
      Map<K, Collection<V>> raw = backingMap;
      // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap; if
      // the tests were swapped, navigable maps would get only the sorted view.
      AsMapView created = (raw instanceof NavigableMap) ? new NavigableAsMapView(this, (NavigableMap) raw)
          : (raw instanceof SortedMap) ? new SortedAsMapView(this, (SortedMap) raw)
          : new AsMapView(this, raw);
      this.asMapView = created;
      return created;
    }
    return cached;
  }

  public final void clearAll() {
    Map<K, Collection<V>> m = backingMap;
    for (Collection<V> v : m.values()) {
      v.clear();
    }
    m.clear();
    // The count is kept apart from the map, so clearing the map does not reset it; it has to be
    // zeroed here.
    totalSize = 0;
  }

  public CollectionMultimap() {
    super(0);
  }
}
