// Stands for com.google.common.collect.AbstractMultimap (renamed app.collections.AbstractMultimap): asMapView (the cached asMap), createAsMap(). Only CollectionMultimap (Guava's AbstractMapBasedMultimap) extends it; R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public abstract class AbstractMultimap {
  public transient AsMapView asMapView;

  public AbstractMultimap(int unused) {}

  public abstract AsMapView createAsMap();
}
