// Stands for androidx.compose.runtime.MutableState (minified as app.runtime.internal.k1_2): a mutable state alias of l1_2; ComposeBridge.MutableStateBox implements it.
package app.runtime.internal;

public interface k1_2<T> extends a1.l1_2<T> {
}
