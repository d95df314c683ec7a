// Stands for com.google.common.collect.AbstractMapBasedMultimap.SortedAsMap (renamed app.collections.SortedAsMapView): <init>(multimap, sortedMap). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

import java.util.SortedMap;

public class SortedAsMapView extends AsMapView {
  public SortedAsMapView(Object multimap, SortedMap map) {
    super(multimap, map);
  }
}
