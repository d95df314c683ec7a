// Stands for androidx.compose.runtime.State (readable alias app.runtime.internal.RuntimeValue of l3_2): ComposeBridge.StateBox and MutableStateBox implement it.
package app.runtime.internal;

public interface RuntimeValue<T> extends l3_2<T> {
}
