// Stands for androidx.compose.runtime.MutableState (readable alias app.runtime.internal.GameSession of l1_2): ComposeBridge.MutableStateBox (what b_2.u / mutableStateOf gives) implements it.
package app.runtime.internal;

public interface GameSession<T> extends a1.l1_2<T> {
}
