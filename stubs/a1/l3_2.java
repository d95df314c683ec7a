// Stands for androidx.compose.runtime.State (minified as a1.l3_2): alias of app.runtime.internal.l3_2.
package a1;

public interface l3_2<T> extends app.runtime.internal.l3_2<T> {
}
