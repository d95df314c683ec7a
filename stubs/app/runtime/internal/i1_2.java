// Stands for androidx.compose.runtime.MutableFloatState (minified as app.runtime.internal.i1_2): the real interface; values are q1_2 (new q1_2(0f) = mutableFloatStateOf(0f)).
package app.runtime.internal;

public interface i1_2 extends androidx.compose.runtime.MutableFloatState {
}
