// Stands for androidx.compose.runtime.MutableFloatState (minified as a1.i1_2): alias of app.runtime.internal.i1_2.
package a1;

public interface i1_2 extends app.runtime.internal.i1_2 {
}
