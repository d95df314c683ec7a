// Stands for androidx.compose.runtime.MutableState (minified as a1.u1_2): a mutable state alias of a1.l1_2; ComposeBridge.MutableStateBox implements it.
package a1;

public interface u1_2<T> extends l1_2<T> {
}
