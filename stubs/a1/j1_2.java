// Stands for androidx.compose.runtime.MutableIntState (minified as a1.j1_2): alias of app.runtime.internal.j1_2.
package a1;

public interface j1_2 extends app.runtime.internal.j1_2 {
}
