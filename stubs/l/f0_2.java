// Stands for androidx.collection.MutableScatterMap (minified as l.f0_2): g = get. Named by app.runtime.internal.ScopeRecord and SwitchedTask (library code R8 moved into the app); the app never constructs it, so this is a shape-only stand-in that never runs.
package l;

public class f0_2 {
    public Object g(Object key) {
        throw new UnsupportedOperationException("MutableScatterMap stand-in");
    }
}
