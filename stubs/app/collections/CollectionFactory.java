// Stands for com.google.common.base.Supplier of value collections as AbstractMapBasedMultimap's subclasses hold it (renamed app.collections.CollectionFactory): named as a field type only. R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

public abstract class CollectionFactory {}
