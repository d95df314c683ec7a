// Stands for androidx.collection.MutableScatterSet (minified as l.a0_2): named only as a field type by app.runtime.internal.ScopeRecord (R8 moved the library's RecomposeScopeImpl into the app); the app never constructs it, so this is a shape-only stand-in that never runs.
package l;

public class a0_2 {
}
