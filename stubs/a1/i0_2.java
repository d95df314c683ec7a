// Stands for androidx.compose.runtime.DynamicProvidableCompositionLocal (minified as a1.i0_2): alias of app.runtime.internal.i0_2 (a wrapper over the real local).
package a1;

public class i0_2 extends app.runtime.internal.i0_2 {
    public i0_2(androidx.compose.runtime.ProvidableCompositionLocal real) {
        super(real);
    }
}
