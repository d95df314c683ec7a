// Stands for androidx.compose.runtime.MutableState (minified as app.runtime.internal.l1_2): a real MutableState (and a state stub l3_2). Values made by b_2.u (mutableStateOf) are ComposeBridge.MutableStateBox, which implements every mutable state stub name; a real MutableState from real code must go through ComposeBridge.mutableState(..) first.
package app.runtime.internal;

public interface l1_2<T> extends androidx.compose.runtime.MutableState<T>, a1.l3_2<T> {
}
