// Stands for androidx.compose.runtime.State (minified as app.runtime.internal.u1_2): a read-only state alias of l3_2; ComposeBridge.StateBox / MutableStateBox implement it.
package app.runtime.internal;

public interface u1_2<T> extends l3_2<T> {
}
