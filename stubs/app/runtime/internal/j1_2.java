// Stands for androidx.compose.runtime.MutableIntState (minified as app.runtime.internal.j1_2): the real interface; values are s1_2/r1_2 (new r1_2(0) = mutableIntStateOf(0)).
package app.runtime.internal;

public interface j1_2 extends androidx.compose.runtime.MutableIntState {
}
