// Stands for androidx.compose.runtime.MutableState (minified as a1.l1_2): alias of app.runtime.internal.l1_2.
package a1;

public interface l1_2<T> extends app.runtime.internal.l1_2<T> {
}
