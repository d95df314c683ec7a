// Stands for androidx.compose.runtime.DisposableEffectScope (minified as a1.p0_2): alias of app.runtime.internal.p0_2.
package a1;

public class p0_2 extends app.runtime.internal.p0_2 {
    protected p0_2() {
    }
}
