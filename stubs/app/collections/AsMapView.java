// Stands for com.google.common.collect.AbstractMapBasedMultimap.AsMap (renamed app.collections.AsMapView): <init>(multimap, map). R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

import java.util.Map;

public class AsMapView {
  public AsMapView(Object multimap, Map map) {
    throw new UnsupportedOperationException("AbstractMapBasedMultimap.AsMap stand-in");
  }
}
