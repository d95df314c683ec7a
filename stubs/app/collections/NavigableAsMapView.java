// Stands for com.google.common.collect.AbstractMapBasedMultimap.NavigableAsMap (renamed app.collections.NavigableAsMapView): <init>(multimap, navigableMap). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

import java.util.NavigableMap;

public class NavigableAsMapView extends SortedAsMapView {
  public NavigableAsMapView(Object multimap, NavigableMap map) {
    super(multimap, map);
  }
}
