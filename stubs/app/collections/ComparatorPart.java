// Stands for java.util.Comparator as Guava's CompoundOrdering receives its two parts (renamed app.collections.ComparatorPart): a comparator. R8 moved Guava's copy into app.collections and the app never constructs it, so this is a shape-only stand-in that never runs.
package app.collections;

import java.util.Comparator;

public interface ComparatorPart<T> extends Comparator<T> {}
