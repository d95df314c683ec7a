// Stands for androidx.compose.runtime.State (minified as app.runtime.internal.l3_2): a real State. Values made by the stub facades (b_2.m collectAsState ...) are ComposeBridge.StateBox / MutableStateBox, which implement every state stub name; a real State from real code must go through ComposeBridge.state(..) first.
package app.runtime.internal;

public interface l3_2<T> extends androidx.compose.runtime.State<T> {
}
